/*
 * Shows a notification switch and a radio group of alert schedules from an inflated layout, and
 * reports the chosen schedule through alertScheduleChanges. The host sets the state with
 * setChecked and setNotificationSchedule. Both write to widgets whose listeners fire, so changes
 * made in code are reported like the user's own.
 */
package ru.talvotro.saved_search.settings.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.SwitchCompat
import app.alerts.mapping.NotificationSwitchListener
import androidx.lifecycle.MutableLiveData
import ru.talvotro.api.entity.userItem.AlertSchedule
import ru.talvotro.saved_search.R

class SavedSearchNotificationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Found on first use, and valid only after the inflate call in init has attached the layout.
     */
    private val notificationTwoHours: AppCompatRadioButton by lazy { findViewById<AppCompatRadioButton>(R.id.notificationTwoHours) }
    private val notificationFourHours: AppCompatRadioButton by lazy { findViewById<AppCompatRadioButton>(R.id.notificationFourHours) }
    private val notificationSixHours: AppCompatRadioButton by lazy { findViewById<AppCompatRadioButton>(R.id.notificationSixHours) }
    private val notificationTwelveHours: AppCompatRadioButton by lazy { findViewById<AppCompatRadioButton>(R.id.notificationTwelveHours) }
    private val notificationOneDay: AppCompatRadioButton by lazy { findViewById<AppCompatRadioButton>(R.id.notificationOneDay) }
    private val notificationTwoDays: AppCompatRadioButton by lazy { findViewById<AppCompatRadioButton>(R.id.notificationTwoDays) }
    private val notificationOneWeek: AppCompatRadioButton by lazy { findViewById<AppCompatRadioButton>(R.id.notificationOneWeek) }
    private val notificationsSwitcher: SwitchCompat by lazy { findViewById<SwitchCompat>(R.id.notificationsSwitcher) }
    private val notificationItems: LinearLayout by lazy { findViewById<LinearLayout>(R.id.notificationItems) }
    private val notificationRadioGroup: RadioGroup by lazy { findViewById<RadioGroup>(R.id.notificationRadioGroup) }
    /**
     * Starts empty, so observers get nothing until a schedule is selected; it is set from the
     * radio listener on the main thread.
     */
    val alertScheduleChanges = MutableLiveData<AlertSchedule>()
    val notificationsSwitcherChanges = MutableLiveData<Boolean>()

    /** The schedule choices, which the switch listener shows and hides. */
    val notificationItemsOf: LinearLayout
        get() = notificationItems

    init {
        // Passing this as root attaches the layout's children directly to this view, and it must
        // come before every lazy lookup below.
        inflate(context, R.layout.saved_search_settings_notification, this)
        // Scale affects drawing only: the items keep their full height in layout but are drawn
        // flattened until scaled back up.
        notificationItems.scaleY = 0f
        notificationsSwitcher.setOnCheckedChangeListener(NotificationSwitchListener(this))
        // The listener fires only when the checked id changes, so choosing the same schedule twice
        // posts once; an id without a branch, such as -1 after clearCheck, posts nothing.
        notificationRadioGroup.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.notificationTwoHours -> alertScheduleChanges.value = AlertSchedule.TWO_HOURS
                R.id.notificationFourHours -> alertScheduleChanges.value = AlertSchedule.FOURS_HOURS
                R.id.notificationSixHours -> alertScheduleChanges.value = AlertSchedule.SIX_HOURS
                R.id.notificationTwelveHours -> alertScheduleChanges.value = AlertSchedule.TWELVE_HOURS
                R.id.notificationOneDay -> alertScheduleChanges.value = AlertSchedule.ONE_DAY
                R.id.notificationTwoDays -> alertScheduleChanges.value = AlertSchedule.TWO_DAY
                R.id.notificationOneWeek -> alertScheduleChanges.value = AlertSchedule.ONE_WEEK
            }
        }
    }

    /**
     * Changing the state fires NotificationSwitchListener; setting the value it already has does
     * not.
     */
    fun setChecked(isChecked: Boolean) {
        notificationsSwitcher.isChecked = isChecked
    }

    /**
     * Checking one button unchecks the others in the group and fires the group listener above; any
     * schedule without a button here falls back to two hours.
     */
    fun setNotificationSchedule(alertSchedule: AlertSchedule) {
        when (alertSchedule) {
            AlertSchedule.TWO_HOURS -> notificationTwoHours.isChecked = true
            AlertSchedule.FOURS_HOURS -> notificationFourHours.isChecked = true
            AlertSchedule.SIX_HOURS -> notificationSixHours.isChecked = true
            AlertSchedule.TWELVE_HOURS -> notificationTwelveHours.isChecked = true
            AlertSchedule.ONE_DAY -> notificationOneDay.isChecked = true
            AlertSchedule.TWO_DAY -> notificationTwoDays.isChecked = true
            AlertSchedule.ONE_WEEK -> notificationOneWeek.isChecked = true
            else -> notificationTwoHours.isChecked = true
        }
    }

}
