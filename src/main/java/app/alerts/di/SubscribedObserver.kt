package app.alerts.di

import n1.m.p
import ru.talvotro.saved_search.settings.SavedSearchSettingsActivity

class SubscribedObserver(private val activity: SavedSearchSettingsActivity) : p<Any?> {
    override fun a(subscribed: Any?) {
        // Null counts as not subscribed and also clears the schedule.
        activity.viewModel.setSubscribed(subscribed as Boolean?)
    }
}
