package app.filters.ui

import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter

/**
 * Turns a search filter and its order into the filters screen's state; SearchFilterConverter
 * implements it.
 */
interface SearchFilterMapper {
    fun toFilterState(filter: SearchItemsFilter?, order: Order?): FiltersState
}
