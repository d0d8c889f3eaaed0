package app.filters.ui

import app.location.di.SearchFilter
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.api.entity.userItem.SavedSearch

/**
 * One-shot screen events. FilterEventObserver matches them by type with is checks, so subclasses
 * carry data only.
 */
sealed class FiltersEvent {
    /**
     * @property searchFilters search request data
     * @property order advert order entity
     */
    class SearchApplied(
        val searchFilters: SearchItemsFilter,
        val order: Order?
    ) : FiltersEvent()

    /**
     * @property area current area
     */
    class AreaSelected(val area: FilterArea) : FiltersEvent()

    /**
     * @property locations suggested areas list
     * @property suggestionsData auxiliary geo data
     */
    class SuggestionsLoaded(
        val locations: List<SuggestedArea>,
        val suggestionsData: SearchFilter
    ) : FiltersEvent()

    /**
     * @property savedSearch selected saved search
     */
    class SavedSearchSelected(val savedSearch: SavedSearch) : FiltersEvent()

    /**
     * Carries no data and has no equals, so compare it by type with is, not by equality.
     */
    class FiltersReset : FiltersEvent()
}
