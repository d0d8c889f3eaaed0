/*
 * Shows the empty-result snackbar over the container and stores it so that a later Dismiss event
 * can close it. A null event does nothing.
 */
package app.search

import androidx.lifecycle.Observer
import app.map.ids.MapIconIds
import com.google.android.material.snackbar.Snackbar
import ru.talvotro.search.SearchFragment

internal class SnackbarObserver<T>(private val fragment: SearchFragment) : Observer<SnackbarMessage?> {
    override fun onChanged(event: SnackbarMessage?) {
        when (event) {
            is SnackbarMessage.EmptyResult -> {
                // Indefinite length keeps the snackbar up until a Dismiss event arrives.
                fragment.snackbar = Snackbar.make(fragment.containerLayout, fragment.getString(MapIconIds.empty_result_on_map), Snackbar.LENGTH_INDEFINITE).apply { show() }
                fragment.extendedYandexMap.disableClusteringIfEmpty()
            }
            is SnackbarMessage.Dismiss -> fragment.snackbar?.dismiss()
        }
    }
}
