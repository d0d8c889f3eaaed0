/*
 * Closes the held dialog but leaves activity.dialog set, so DialogObserver re-shows it on the next
 * request.
 */
package app.filters.adapter

import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity

class DismissDialogAction(
    val activity: ChangeSavedSearchFiltersActivity
) : () -> Unit {
    override fun invoke() {
        activity.dialog?.dismiss()
    }
}
