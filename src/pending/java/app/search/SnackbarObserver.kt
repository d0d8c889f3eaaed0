package app.search

import androidx.lifecycle.Observer
import app.map.ids.MapIconIds
import ru.talvotro.search.SearchFragment

class SnackbarObserver<T>(private val fragment: SearchFragment) : Observer<SnackbarMessage?> {
    override fun onChanged(event: SnackbarMessage?) {
        // Null events match no branch; Dismiss does nothing when the fragment holds no snackbar.
        when (event) {
            is SnackbarMessage.EmptyResult -> {
                fragment.snackbarFactory.showMessage(fragment.getString(MapIconIds.empty_result_on_map))
                fragment.mapView.disableClusteringIfEmpty()
            }
            is SnackbarMessage.Dismiss -> fragment.snackbar?.b()
        }
    }
}
