/*
 * Gets the activity's dialog through FiltersActivity.getDialog and dismisses it, doing nothing
 * when that returns null.
 */
package app.filters.ui

import ru.talvotro.filters.all_filters.FiltersActivity

class DismissDialogAction(private val activity: FiltersActivity) : () -> Unit {
    override fun invoke() {
        with(FiltersActivity.getDialog(activity)) {
            this?.dismiss()
        }
    }
}
