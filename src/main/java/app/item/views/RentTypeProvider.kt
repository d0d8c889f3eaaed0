package app.item.views

import app.selection.dialog.SelectableItem
import ru.talvotro.api.entity.item.RentalRate

/**
 * The rent types offered for a rate, injected into SearchViewModelFactory.
 */
interface RentTypeProvider {
    fun createItems(rentType: RentalRate): List<SelectableItem>
}
