// Stand-in for the helper bundle that R8 merged into the nested class c of n1.h.m.u, the obfuscated
// androidx.core.view.ViewCompat (its callers now use the real class, and the bundle's framework and
// library calls and the helpers with a readable twin in src/main/java are written out at the call
// sites). What stays are the project's own helpers without such a twin: text-or-hide, cross-fade,
// run once laid out, item decorations, cursor to the end, snackbar, keyboard, colours and theme
// attributes, images, parcel maps, the location permission and the StatsD metric prefix, each told
// apart by its arguments. Calls written in Kotlin's default-argument form pass a trailing bit mask
// of the arguments left at their defaults. The Room query stays while its callers hand it
// the stand-in n1.r.x (DBUtil.query once they hold the real RoomSQLiteQuery).
package n1.h.m

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcel
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar

open class u {
    object c {
        private const val LOCATION_PERMISSION_REQUEST = 1

        // Views.

        /** Sets the text and shows the view, or hides it when the text is empty (keepSpace: invisible instead of gone). */
        @JvmStatic
        fun a(view: TextView?, text: CharSequence?, keepSpace: Boolean) {
            view ?: return
            view.text = text
            view.visibility = when {
                !text.isNullOrEmpty() -> View.VISIBLE
                keepSpace -> View.INVISIBLE
                else -> View.GONE
            }
        }

        @JvmStatic
        fun a(view: TextView?, text: CharSequence?, keepSpace: Boolean, mask: Int) =
            a(view, text, if (mask and 2 != 0) false else keepSpace)

        @JvmStatic
        fun a(view: TextView?, text: CharSequence?) = a(view, text, false)

        /** Shows `show` and hides `hide`, fading over duration milliseconds. */
        @JvmStatic
        fun a(show: View, hide: View, duration: Int) {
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
        @JvmStatic
        fun a(view: View, action: () -> Unit) {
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
        @JvmStatic
        fun a(recyclerView: RecyclerView) {
            while (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }
        }

        /** Moves the cursor to the end of the text. */
        @JvmStatic
        fun a(editText: EditText?) {
            editText?.setSelection(editText.text?.length ?: 0)
        }

        @JvmStatic
        fun a(snackbarView: View, text: Int, duration: Int, actionText: CharSequence?, actionTextRes: Int,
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

        // Keyboard.

        @JvmStatic
        fun c(activity: Activity) {
            val view = activity.currentFocus ?: activity.window?.decorView ?: return
            a(view, false)
        }

        @JvmStatic
        fun c(fragment: Fragment) {
            fragment.activity?.let { c(it) }
        }

        /** Hides the soft keyboard shown for the view's window; clearFocus also drops the view's focus. */
        @JvmStatic
        fun a(view: View, clearFocus: Boolean) {
            val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            manager?.hideSoftInputFromWindow(view.windowToken, 0)
            if (clearFocus) {
                view.clearFocus()
            }
        }

        /** Focuses the view and shows the soft keyboard for it. */
        @JvmStatic
        fun a(view: View, flags: Int, mask: Int) {
            view.requestFocus()
            val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            manager?.showSoftInput(view, if (mask and 1 != 0) 0 else flags)
        }

        /**
         * Watches the activity for the soft keyboard showing or hiding (the threshold and initial state are
         * left to the core library's detector); the subscription's b() stops it.
         */
        @JvmStatic
        fun a(activity: Activity, threshold: Int = 0, initiallyShown: Boolean = false, listener: (Boolean) -> Unit): p1.c.a.a0.a =
            p1.c.a.a0.a.register(activity, listener)

        @JvmStatic
        fun a(activity: Activity, threshold: Int, initiallyShown: Boolean, listener: (Boolean) -> Unit, mask: Int): p1.c.a.a0.a =
            a(activity, threshold, initiallyShown, listener)

        // Resources.

        /** A colour from a colour resource, or from a theme attribute that holds one. */
        @JvmStatic
        fun a(context: Context, id: Int): Int {
            if (context.resources.getResourceTypeName(id) != "attr") {
                return ContextCompat.getColor(context, id)
            }
            val value = TypedValue()
            context.theme.resolveAttribute(id, value, true)
            return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
        }

        /** The resource id (such as a style) that the theme attribute points at. */
        @JvmStatic
        fun d(context: Context, attr: Int): Int {
            val value = TypedValue()
            context.theme.resolveAttribute(attr, value, true)
            return value.resourceId
        }

        // Images.

        @JvmStatic
        fun a(imageView: ImageView, uri: Uri, placeholder: Int, mask: Int) = a(imageView, uri, placeholder, null, mask)

        /** Loads the image into the view, showing the placeholder resource meanwhile; onLoaded runs once it is shown. */
        @JvmStatic
        fun a(imageView: ImageView, uri: Uri, placeholder: Int, onLoaded: (() -> Unit)?, mask: Int) {
            val request = Glide.with(imageView.context).load(uri)
            if (mask and 2 == 0 && placeholder != 0) {
                request.placeholder(placeholder)
            }
            request.listener(object : RequestListener<Uri, GlideDrawable> {
                override fun onException(e: Exception?, model: Uri?, target: Target<GlideDrawable>?, isFirstResource: Boolean) =
                    false

                override fun onResourceReady(resource: GlideDrawable?, model: Uri?, target: Target<GlideDrawable>?,
                                             isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                    onLoaded?.invoke()
                    return false
                }
            }).into(imageView)
        }

        // Parcels.

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <K, V> a(parcel: Parcel, keyClass: Class<K>, valueClass: Class<V>): Map<K, V>? =
            parcel.readHashMap(keyClass.classLoader) as Map<K, V>?

        // Location permission.

        /** True when location access is granted; otherwise asks for it and answers false. */
        @JvmStatic
        fun a(activity: Activity): Boolean {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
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
        @JvmStatic
        fun a(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray, onGranted: () -> Unit) {
            if (requestCode == LOCATION_PERMISSION_REQUEST
                && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                onGranted()
            }
        }

        // Analytics: the prefix of the app's StatsD metric names, by its platform and version code.

        @JvmStatic
        fun a(buildInfo: p1.c.a.a0.b): String =
            "talvotro.android" + ((buildInfo as? app.ui.res.DeviceInfo)?.let { "." + it.getVersionCode() } ?: "")
    }
}
