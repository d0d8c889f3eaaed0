/*
 * Forwards each observed alert schedule, possibly null, to the view model, which stores it without
 * republishing state.
 */
package app.alerts.di

import androidx.lifecycle.Observer
import ru.talvotro.api.entity.userItem.AlertSchedule
import ru.talvotro.saved_search.settings.SavedSearchSettingsActivity

class ScheduleObserver(private val activity: SavedSearchSettingsActivity) : Observer<Any?> {
    override fun onChanged(schedule: Any?) {
        activity.viewModel.setAlertSchedule(schedule as AlertSchedule?)
    }
}
