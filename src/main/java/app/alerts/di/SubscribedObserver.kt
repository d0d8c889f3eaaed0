/*
 * Passes each observed subscription toggle to the view model. A null toggle is treated there as
 * unsubscribed and clears the schedule.
 */
package app.alerts.di

import androidx.lifecycle.Observer
import ru.talvotro.saved_search.settings.SavedSearchSettingsActivity

class SubscribedObserver(private val activity: SavedSearchSettingsActivity) : Observer<Any?> {
    override fun onChanged(subscribed: Any?) {
        activity.viewModel.setSubscribed(subscribed as Boolean?)
    }
}
