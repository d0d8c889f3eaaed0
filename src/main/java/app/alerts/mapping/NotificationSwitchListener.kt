/*
 * Handles the notifications switch by animating the scaleY of the schedule items, from 0 to 1 when
 * the switch is turned on and from 1 to 0 when it is turned off. It then reports the new switch
 * state to notificationsSwitcherChanges.
 */
package app.alerts.mapping

import android.animation.ValueAnimator
import android.widget.CompoundButton
import app.ui.res.hide
import app.ui.res.show
import ru.talvotro.saved_search.settings.widgets.SavedSearchNotificationView

class NotificationSwitchListener(val view: SavedSearchNotificationView) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        val valueAnimator: ValueAnimator =
            if (isChecked) {
                ValueAnimator.ofFloat(0F, 1F)
            } else {
                ValueAnimator.ofFloat(1F, 0F)
            }
        valueAnimator.addUpdateListener { animation: ValueAnimator? ->
            view.notificationItemsOf.scaleY = animation?.animatedValue as Float
            // Pivoting at the top makes the items grow from, and shrink toward, their top edge.
            view.notificationItemsOf.pivotY = 0F

            // Show or hide is called on every animation frame, not only at the end.
            if (isChecked) {
                view.notificationItemsOf.show()
            } else {
                view.notificationItemsOf.hide()
            }
        }
        valueAnimator.start()
        // Emitted as soon as the animation starts, without waiting for it to finish.
        view.notificationsSwitcherChanges.setValue(isChecked)
    }
}
