/*
 * Click listener that sends every tap on its view to the activity's back-press handling.
 */
package app.location.di2

import android.view.View
import ru.talvotro.reviews.single_rating.SingleRatingActivity

internal class BackClickListener(private val activity: SingleRatingActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
