/*
 * Makes a view click act like the back button by calling SolvoLixActivity's onBackPressed.
 */
package app.solvolix

import android.view.View
import ru.talvotro.advert.local_reviews.SolvoLixActivity

class SolvoLixBackClickListener(
    private val activity: SolvoLixActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
