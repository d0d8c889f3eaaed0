/*
 * Lists the navigation requests the filters screen can send, each carrying just the data its
 * target screen needs.
 */
package app.search.filter

import app.location.di.SearchFilter
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.SuggestedArea

sealed class SearchAction {
    class Dismiss : SearchAction()
    /**
     * A singleton that holds no URL; the opened intent comes entirely from the factory.
     */
    object OpenUrl : SearchAction()
    class OpenFilters(val searchFilters: SearchItemsFilter) : SearchAction()
    class SelectArea(val area: FilterArea?) : SearchAction()
    class OpenMap(val mapId: Int) : SearchAction()
    class SelectLocations(val locations: List<SuggestedArea>, val suggestionsData: SearchFilter) : SearchAction()
}
