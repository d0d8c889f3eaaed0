/*
 * Toggles the search button: true hides it at once, while false shows it through post, so the show
 * waits until the view runs its queued work.
 */
package app.filters.ui

import ru.talvotro.filters.all_filters.FiltersActivity
import app.ui.res.hide
import app.ui.res.show

class BooleanResultHandler(private val activity: FiltersActivity) : Function1<Boolean, Unit> {
    override fun invoke(state: Boolean) {
        if (state) {
            activity.searchButton.hide()
        } else {
            activity.searchButton.post { activity.searchButton.show() }
        }
    }

}
