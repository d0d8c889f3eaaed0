/*
 * Exposes the fragment's location-permission check as a plain Boolean-returning function.
 */
package app.favorites

import app.ui.res.checkLocationPermission

class CheckLocationPermissionFunction(private val receiver: FavoritesFragment) : () -> Boolean {

    override fun invoke(): Boolean = receiver.checkLocationPermission()

}
