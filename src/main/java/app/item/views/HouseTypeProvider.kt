package app.item.views

import app.filters.ui.FiltersState
import app.selection.dialog.SelectableItem
import ru.talvotro.api.entity.item.HouseDescription

/**
 * The house types offered for a filter and the text of a choice, injected into SearchViewModelFactory.
 */
interface HouseTypeProvider {
    fun createItems(mainFilter: FiltersState): List<SelectableItem>

    fun getSelectedText(houseDescriptions: List<HouseDescription>?): String?
}
