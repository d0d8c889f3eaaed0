package app.ui.res

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Sets the text and shows the view, or hides it when the text is empty (keepSpace: invisible instead of gone). */
fun setTextOrHide(view: TextView?, text: CharSequence?, keepSpace: Boolean = false) {
    view ?: return
    view.text = text
    view.visibility = when {
        !text.isNullOrEmpty() -> View.VISIBLE
        keepSpace -> View.INVISIBLE
        else -> View.GONE
    }
}

/** Shows `show` and hides `hide`, fading over duration milliseconds. */
fun crossFade(show: View, hide: View, duration: Int) {
    hide.animate().cancel()
    show.animate().cancel()
    if (duration <= 0) {
        hide.visibility = View.GONE
        show.alpha = 1f
        show.visibility = View.VISIBLE
        return
    }
    if (show.visibility != View.VISIBLE) {
        show.alpha = 0f
        show.visibility = View.VISIBLE
    }
    show.animate().alpha(1f).setDuration(duration.toLong()).start()
    hide.animate().alpha(0f).setDuration(duration.toLong()).withEndAction {
        hide.visibility = View.GONE
        hide.alpha = 1f
    }.start()
}

/** Runs action once the view has been laid out with a size. */
fun runWhenLaidOut(view: View, action: () -> Unit) {
    if (ViewCompat.isLaidOut(view) && view.width > 0 && view.height > 0) {
        action()
        return
    }
    view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            view.viewTreeObserver.removeOnPreDrawListener(this)
            action()
            return true
        }
    })
}

/** Removes every item decoration, so a new one does not stack on the old. */
fun clearItemDecorations(recyclerView: RecyclerView) {
    while (recyclerView.itemDecorationCount > 0) {
        recyclerView.removeItemDecorationAt(0)
    }
}

/** Moves the cursor to the end of the text. */
fun moveCursorToEnd(editText: EditText?) {
    editText?.setSelection(editText.text?.length ?: 0)
}

/**
 * Shows a snackbar on the view. Its callers pass Kotlin's default-argument bit mask last: bit 2 leaves
 * duration at its default, Snackbar.LENGTH_LONG.
 */
fun showSnackbar(snackbarView: View, text: Int, duration: Int, actionText: CharSequence?, actionTextRes: Int,
                 action: ((View) -> Unit)?, callback: Snackbar.Callback?, actionColor: Int, mask: Int): Snackbar {
    val snackbar = Snackbar.make(snackbarView, text, if (mask and 2 != 0) Snackbar.LENGTH_LONG else duration)
    val label = actionText ?: if (actionTextRes != 0) snackbarView.context.getString(actionTextRes) else null
    if (label != null && action != null) {
        snackbar.setAction(label) { action(it) }
    }
    if (actionColor != 0) {
        snackbar.setActionTextColor(actionColor)
    }
    callback?.let { snackbar.addCallback(it) }
    snackbar.show()
    return snackbar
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

private const val LOCATION_PERMISSION_REQUEST = 1

/** True when location access is granted; otherwise asks for it and answers false. */
fun requestLocationPermissionIfNeeded(activity: Activity): Boolean {
    if (activity.checkLocationPermission()) {
        return true
    }
    ActivityCompat.requestPermissions(
        activity,
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        LOCATION_PERMISSION_REQUEST
    )
    return false
}

/** Runs onGranted when the answer to the location request grants access. */
fun onLocationPermissionResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray, onGranted: () -> Unit) {
    if (requestCode == LOCATION_PERMISSION_REQUEST
        && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
        onGranted()
    }
}
