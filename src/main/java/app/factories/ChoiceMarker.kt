package app.factories

import app.filters.ui.FiltersState
import app.selection.dialog.SelectableItem
import ru.talvotro.api.entity.item.Order

/**
 * Sort orders of the filter screens: the title shown for an order and the options to choose from.
 */
interface ChoiceMarker {
    fun getOrderTitle(order: Order?): String?

    fun getSortOptions(filter: FiltersState): List<SelectableItem>
}
