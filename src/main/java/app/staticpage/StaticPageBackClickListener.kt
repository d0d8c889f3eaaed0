/*
 * Forwards a click on whatever view it is attached to into the activity's back handling.
 */
package app.staticpage

import android.view.View
import ru.talvotro.static_page.StaticPageActivity

class StaticPageBackClickListener(private val activity: StaticPageActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }

}
