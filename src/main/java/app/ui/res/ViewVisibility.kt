package app.ui.res

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Whether the app may read the precise location.
 */
fun Context.checkLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

/**
 * Whether the app may read the precise location; false while the fragment is not attached.
 */
fun Fragment.checkLocationPermission(): Boolean = context?.checkLocationPermission() ?: false
