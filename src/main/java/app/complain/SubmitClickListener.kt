/*
 * Turns a click on its view into a call to the activity's submitComplain.
 */
package app.complain

import android.view.View
import ru.talvotro.advert.complain.ComplainActivity

class SubmitClickListener(
    private val activity: ComplainActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.submitComplain()
    }
}
