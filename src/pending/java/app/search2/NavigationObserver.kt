/*
 * Turns view events into navigation. A clicked item starts the intent the provider builds from its
 * advert id and result type. An authorized account opens the search filters and then starts saving
 * the search as a polygon search. An unauthorized account opens the placeholder.
 */
package app.search2

import app.savedsearch.main.toArrayList
import app.savedsearch.main.toLocationLatLon
import app.search2.SearchResultsViewModel.ViewEvent
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.search_old.SearchActivity

class NavigationObserver<T>(private val activity: SearchActivity) : androidx.lifecycle.Observer<ViewEvent> {
    override fun onChanged(value: ViewEvent?) {
        when (value) {
            is ViewEvent.ItemClicked -> activity.startActivity(activity.providerOld.createFilterTypeIntent(value.searchItem.advertId, value.searchItem.resultType.toString()))
            is ViewEvent.AccountAuthorized -> {
                activity.viewModel.openSearchFilters()
                // FilterObserver must have stored this extra first, or !! throws; the filter's
                // polygon is then replaced by the area currently selected on the map.
                val filter = activity.intent.getParcelableExtra<SearchItemsFilter>("search_item_filter")!!
                filter.geographicPolygon =
                        activity.mapView.selectedArea.map { it.toLocationLatLon() }.toArrayList()!!
                activity.startActivity(activity.providerOld.saveSearchIntent(isPolygonSearch = true, filter = filter))
            }
            is ViewEvent.AccountUnauthorized -> {
                activity.viewModel.openPlaceholder()
            }
        }
    }
}
