/*
 * Finishes the settings activity when it observes a close event. Null passes the nullable cast
 * and, with no else branch, matches nothing, so it is ignored.
 */
package app.alerts.di

import app.alerts.di.SavedSearchSettingsViewModel.SettingsEvent
import app.alerts.di.SavedSearchSettingsViewModel.SettingsEvent.CloseEvent
import androidx.lifecycle.Observer
import ru.talvotro.saved_search.settings.SavedSearchSettingsActivity

class FinishObserver(private val activity: SavedSearchSettingsActivity) : Observer<Any?> {
    override fun onChanged(closeEvent: Any?) {
        when (closeEvent as SettingsEvent?) {
            is CloseEvent -> activity.finish()
        }
    }
}
