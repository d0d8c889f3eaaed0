/*
 * While large-page mode is on, a change of the visible map region narrows the search filter to
 * that region and reruns the search. Otherwise the call does nothing.
 */
package app.savedsearch.result.handlers

import app.savedsearch.main.toGeographicWindow
import app.search.SearchParams
import com.yandex.mapkit.map.VisibleRegion
import java.util.ArrayList
import ru.talvotro.saved_search.result.SavedSearchResultActivity

class VisibleRegionPointsListener(private val activity: SavedSearchResultActivity) :
    (ArrayList<*>, VisibleRegion) -> Unit {
    override fun invoke(points: ArrayList<*>, region: VisibleRegion) {
        if (activity.viewModel.largePageEnabled) {
            activity.apply {
                // The activity's filter is changed in place before the params are built. The new
                // window therefore applies to this search and stays on the filter for later ones.
                searchFilter.geographicWindow = region.toGeographicWindow()
                viewModel.applySearchData(SearchParams(searchFilter, order, savedSearchId))
            }
        }
    }
}
