/*
 * Exposes the search fragment's location permission check as a no-argument Boolean callback.
 */
package app.search

import app.ui.res.checkLocationPermission
import ru.talvotro.search.SearchFragment

internal class LocationPermissionChecker(private val fragment: SearchFragment) :
    () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.checkLocationPermission()
    }
}
