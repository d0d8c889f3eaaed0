/*
 * Either shows an empty-result message through the activity's snackbar factory or dismisses the
 * current snackbar, depending on the message type. Other messages are ignored.
 */
package app.savedsearch.result.handlers

import app.savedsearch.core.R as MapR
import app.search.SnackbarMessage
import androidx.lifecycle.Observer
import ru.talvotro.saved_search.result.SavedSearchResultActivity

class SnackbarObserver(private val activity: SavedSearchResultActivity) :
    Observer<SnackbarMessage> {
    override fun onChanged(message: SnackbarMessage) {
        if (message is SnackbarMessage.EmptyResult) {
            activity.apply {
                snackbarFactory.showMessage(getString(MapR.string.empty_result_on_map))
            }
        } else if (message is SnackbarMessage.Dismiss) {
            // Does nothing when the activity holds no snackbar.
            activity.snackbar?.dismiss()
        }
    }
}
