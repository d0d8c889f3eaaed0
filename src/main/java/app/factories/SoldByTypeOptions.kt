package app.factories

import app.filters.ui.FiltersState
import app.selection.dialog.SelectableItem
import ru.talvotro.api.entity.item.ItemSoldByType

/**
 * Seller-type choices and their text; SoldByTypeMapper implements it.
 */
interface SoldByTypeOptions {
    fun buildItems(filter: FiltersState): List<SelectableItem>

    fun describeSoldByTypes(types: List<ItemSoldByType>?): String
}
