/*
 * Toggles the activity's save button from a has-filter flag.
 */
package app.filters.adapter

import app.ui.res.hide
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity

class BooleanCallback(val activity: ChangeSavedSearchFiltersActivity) : (Boolean) -> Unit {
    override fun invoke(hasFilter: Boolean) {
        if (hasFilter) {
            activity.saveButton.hide()
        } else {
            // Showing is posted, so it runs later on the UI thread, after work already queued.
            activity.saveButton.post(ReloadRunnable(this))
        }
    }
}
