/*
 * A click listener that sends any click, whatever the view, to the activity's back handling.
 */
package app.map.fullscreen2

import android.view.View
import ru.talvotro.yandex_map_talvotro_old.activity.MapFullscreenActivity

class MapBackClickListener(private val activity: MapFullscreenActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
