/*
 * Shows the free-text message field, with a write-your-own hint, only while the "other" reason is
 * selected, and hides it for every other reason.
 */
package app.complain

import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import di.resources.StringIds
import app.ui.res.hide
import app.ui.res.show
import ru.talvotro.advert.complain.ComplainActivity

class ReasonCheckedChangeListener(
    private val activity: ComplainActivity
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        // Compares view identity using the group's current checked id; with nothing checked the id
        // is -1, findViewById returns null and the field is hidden.
        if (activity.findViewById<AppCompatRadioButton?>(activity.typeRadioGroup.checkedRadioButtonId) == activity.otherRadioButton) {
            activity.messageInput.show()
            activity.messageInput.setHint(activity.getString(StringIds.write_your_own_comment))
        } else {
            activity.messageInput.hide()
        }
    }

}
