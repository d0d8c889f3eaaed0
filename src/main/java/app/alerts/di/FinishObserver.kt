package app.alerts.di

import app.alerts.di.SavedSearchSettingsViewModel.SettingsEvent
import app.alerts.di.SavedSearchSettingsViewModel.SettingsEvent.CloseEvent
import n1.m.p
import ru.talvotro.saved_search.settings.SavedSearchSettingsActivity

class FinishObserver(private val activity: SavedSearchSettingsActivity) : p<Any?> {
    override fun a(closeEvent: Any?) {
        // Only CloseEvent finishes the screen; null is ignored, and a value that is not a
        // SettingsEvent fails the cast.
        when (closeEvent as SettingsEvent?) {
            is CloseEvent -> activity.finish()
        }
    }
}
