/*
 * On Empty, shows a snackbar message and the map's empty-result state. On Cleared, hides that
 * state and acts on the activity's current snackbar if one is held; null does nothing.
 */
package app.search2

import ru.talvotro.search_old.SearchActivity

class MapResultObserver<T>(private val activity: SearchActivity) : androidx.lifecycle.Observer<MapResult> {
    override fun onChanged(value: MapResult?) {
        when (value) {
            is MapResult.Empty -> {
                activity.snackbarFactory.show(activity.getString(ru.talvotro.yandex_map.R.string.empty_result_on_map))
                activity.mapView.showEmptyResult()
            }
            is MapResult.Cleared -> {
                activity.snackbar?.b()
                activity.mapView.hideEmptyResult()
            }
        }
    }
}
