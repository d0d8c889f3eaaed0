package app.filters.ui

import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter

/**
 * Converts between the filters screen's state and the search filter with its order, both ways;
 * SearchFilterConverter implements it.
 */
interface SearchFilterMapper {
    fun toSearchItemsFilter(state: FiltersState?): SearchItemsFilter

    fun toFilterState(filter: SearchItemsFilter?, order: Order?): FiltersState
}
