/*
 * Applies a drawn map area to the search. The drawn points become the filter's polygon and the
 * visible region becomes its window, and then the search reloads.
 */
package app.search

import app.cluster.model.GeoLocation
import app.savedsearch.main.toGeographicWindow
import com.yandex.mapkit.map.VisibleRegion
import ru.talvotro.api.entity.location.Location
import ru.talvotro.search.SearchFragment

class AreaSelectedListener(private val fragment: SearchFragment) :
    Function2<ArrayList<GeoLocation>, VisibleRegion, Unit> {
    override fun invoke(points: ArrayList<GeoLocation>, visibleRegion: VisibleRegion) {
        if (fragment.searchViewModel.isAreaSelectionAvailable()) {
            fragment.searchButton.isEnabled = false
        }
        // Runs when the block above has just disabled the button or it was already disabled; while
        // the button is enabled, the drawn area is ignored.
        if (!fragment.searchButton.isEnabled) {
            fragment.searchButton.filter.geographicPolygon = points.map {
                Location(it.longitude, it.latitude)
            }
            fragment.searchButton.filter.geographicWindow = toGeographicWindow(visibleRegion)
            // The copy comes after the mutations, so the new filter keeps the polygon and window
            // while dropping the id.
            fragment.searchButton.filter = fragment.searchButton.filter.copy(id = null)
            if (!points.isEmpty()) {
                fragment.selectAreaButtonState = SearchFragment.SelectAreaButtonState.AREA_SELECTED
            }
            fragment.searchButton.reload()
        }
    }
}
