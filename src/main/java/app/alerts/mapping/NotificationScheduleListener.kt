/*
 * Turns the checked button of the notification-frequency radio group into an AlertSchedule. It
 * pushes that value to the view's alertScheduleChanges once for every check change, so observers
 * of that stream see each selection as it happens.
 */
package app.alerts.mapping

import android.widget.RadioGroup
import app.filters.ViewIds
import ru.talvotro.api.entity.userItem.AlertSchedule
import ru.talvotro.saved_search.settings.widgets.SavedSearchNotificationView

class NotificationScheduleListener(val view: SavedSearchNotificationView) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Ids outside the seven known buttons map to null, and so does a cleared group, which
        // RadioGroup reports as -1. That null is still pushed downstream rather than skipped.
        val schedule: AlertSchedule? = when (checkedId) {
            ViewIds.notificationTwoHours -> AlertSchedule.TWO_HOURS
            ViewIds.notificationFourHours -> AlertSchedule.FOURS_HOURS
            ViewIds.notificationSixHours -> AlertSchedule.SIX_HOURS
            ViewIds.notificationTwelveHours -> AlertSchedule.TWELVE_HOURS
            ViewIds.notificationOneDay -> AlertSchedule.ONE_DAY
            ViewIds.notificationTwoDays -> AlertSchedule.TWO_DAY
            ViewIds.notificationOneWeek -> AlertSchedule.ONE_WEEK
            else -> null
        }
        view.alertScheduleChanges.setValue(schedule)
    }
}
