/*
 * Click listener that sends any click on its view to the fullscreen map activity's back handling.
 */
package app.map.fullscreen

import android.view.View
import ru.talvotro.yandex_map_talvotro.activity.MapFullscreenActivity

class BackButtonListener(
    private val activity: MapFullscreenActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
