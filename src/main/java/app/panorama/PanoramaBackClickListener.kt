/*
 * Routes a click on any view it is attached to into the activity's own back handling.
 */
package app.panorama

import android.view.View
import ru.talvotro.advert.panorama.PanoramaActivity

internal class PanoramaBackClickListener(
    private val activity: PanoramaActivity

) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }

}
