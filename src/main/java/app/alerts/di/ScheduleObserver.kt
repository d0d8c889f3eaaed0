package app.alerts.di

import n1.m.p
import ru.talvotro.api.entity.userItem.AlertSchedule
import ru.talvotro.saved_search.settings.SavedSearchSettingsActivity

class ScheduleObserver(private val activity: SavedSearchSettingsActivity) : p<Any?> {
    override fun a(schedule: Any?) {
        // Forwards the picked schedule, possibly null, into the view model's draft.
        activity.viewModel.setAlertSchedule(schedule as AlertSchedule?)
    }
}
