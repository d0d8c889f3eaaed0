/*
 * Starts a save whenever the observed value changes. The emitted value itself is ignored.
 */
package app.alerts.di

import androidx.lifecycle.Observer
import ru.talvotro.saved_search.settings.SavedSearchSettingsActivity

class SearchObserver(private val activity: SavedSearchSettingsActivity) : Observer<Any?> {
    override fun onChanged(search: Any?) {
        activity.viewModel.search()
    }
}
