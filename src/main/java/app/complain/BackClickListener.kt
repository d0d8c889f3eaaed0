/*
 * Makes a view click act like the back button by calling the complaint activity's onBackPressed.
 */
package app.complain

import android.view.View
import ru.talvotro.advert.complain.ComplainActivity

class BackClickListener(
    private val activity: ComplainActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
