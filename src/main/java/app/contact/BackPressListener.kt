/*
 * Click listener that treats any click on its view as a back press on the given contact-us
 * activity.
 */
package app.contact

import android.view.View
import ru.talvotro.contact_us.ContactUsActivity

class BackPressListener(private val activity: ContactUsActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
