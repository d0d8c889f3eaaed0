/*
 * Function object that returns the activity's current location-permission check each time it is
 * invoked.
 */
package app.map.fullscreen

import app.ui.res.checkLocationPermission
import ru.talvotro.yandex_map_talvotro.activity.MapFullscreenActivity

class CheckLocationPermissionRef(
    private val activity: MapFullscreenActivity,
) : () -> Boolean {
    override fun invoke(): Boolean = activity.checkLocationPermission()
}
