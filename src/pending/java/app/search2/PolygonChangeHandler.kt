/*
 * Rebuilds the geographic part of the activity's filter from a changed map polygon and visible
 * region, then re-applies the search.
 */
package app.search2

import app.map.cluster.model.GeoLocation
import app.savedsearch.main.toLocationLatLon
import com.yandex.mapkit.map.VisibleRegion
import ru.talvotro.api.entity.item.GeographicWindow
import ru.talvotro.api.entity.location.Location
import ru.talvotro.search_old.SearchActivity

class PolygonChangeHandler(private val activity: SearchActivity) :
        Function2<ArrayList<GeoLocation>, VisibleRegion, Unit> {
    override fun invoke(points: ArrayList<GeoLocation>, visibleRegion: VisibleRegion) {
        // A selected area forces the flag off, so the search below always runs in that case;
        // otherwise it runs only if the flag was already false.
        if (activity.mapPresenter.isAreaSelected()) {
            activity.viewModel.isVisible = false
        }
        if (!activity.viewModel.isVisible) {
            // Points are stored as Location(longitude, latitude), and the region's top-left and
            // bottom-right corners form the window.
            activity.filter.geographicPolygon = points.map { Location(it.longitude, it.latitude) }
            activity.filter.geographicWindow =
                    GeographicWindow(visibleRegion.topLeft.toLocationLatLon(), visibleRegion.bottomRight.toLocationLatLon())
            activity.viewModel.applySearchData(SearchParams(activity.filter, activity.order))
        }
    }
}
