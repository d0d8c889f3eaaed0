/*
 * Exposes the activity's location permission check as a function that takes no arguments and
 * returns a Boolean.
 */
package app.search2

import app.ui.res.checkLocationPermission
import ru.talvotro.search_old.SearchActivity

class LocationPermissionCheck(private val activity: SearchActivity) : () -> Boolean {
    override fun invoke() = activity.checkLocationPermission()
}
