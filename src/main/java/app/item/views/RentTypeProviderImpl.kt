/*
 * Offers the two rental rates, monthly and daily, as selectable items, marking the one equal to
 * the given rate as selected. Titles are string ids, so no Resources is needed.
 */
package app.item.views

import app.filters.ids.StringIds
import app.selection.dialog.SelectableItem
import ru.talvotro.api.entity.item.RentalRate
import javax.inject.Inject

class RentTypeProviderImpl @Inject constructor() : RentTypeProvider {

    private var idSequence: Long = 0

    /**
     * Each call uses two ids straight from idSequence, so repeated calls on one instance never
     * reuse an id. A rate other than MONTH or DAY leaves both items unselected.
     */
    override fun createItems(rentType: RentalRate): List<SelectableItem> {
        return listOf(
            SelectableItem.RentTypeItem(
                id = idSequence++,
                title = StringIds.rent_type_long,
                isSelected = RentalRate.MONTH == rentType,
                rentType = RentalRate.MONTH
            ),

            SelectableItem.RentTypeItem(
                id = idSequence++,
                title = StringIds.rent_type_daily,
                isSelected = RentalRate.DAY == rentType,
                rentType = RentalRate.DAY
            )
        )
    }
}
