package app.factories

import app.filters.ui.FiltersState
import app.selection.dialog.SelectableItem
import ru.talvotro.api.entity.item.Order

/**
 * The sort choices offered for a filter, and the title of an order.
 */
interface ChoiceMarker {
    fun getOrderTitle(order: Order?): String?

    fun getSortOptions(filter: FiltersState): List<SelectableItem>
}
