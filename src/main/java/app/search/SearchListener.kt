package app.search

import p1.c.c.c.FilterItem
import ru.talvotro.api.entity.item.ItemSummary

/**
 * Turns found adverts into list rows; ItemSummaryMapper implements it.
 */
interface SearchListener {
    fun mapItems(searchedItems: List<ItemSummary>, addressVisible: Boolean = true): List<FilterItem>
}
