package app.favorites

import com.shared.core.utils.checkLocationPermission

/**
 * Wraps the fragment's location permission check as a () -> Boolean for callers that take a
 * function.
 */
class CheckLocationPermissionFunction(private val receiver: FavoritesFragment) : () -> Boolean {

    override fun invoke(): Boolean = receiver.checkLocationPermission()

}
