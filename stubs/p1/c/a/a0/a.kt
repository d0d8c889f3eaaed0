// Stand-in for the maker's core library's keyboard-visibility subscription (obfuscated p1.c.a.a0.a): b() unregisters.
// register(activity, listener) watches the activity's content for the soft keyboard showing or hiding.
package p1.c.a.a0

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

interface a {
    fun b()

    companion object {
        /** The keyboard counts as shown when it covers more than this part of the root view. */
        private const val KEYBOARD_SHARE = 0.15

        @JvmStatic
        fun register(activity: Activity, listener: (Boolean) -> Unit): a {
            val root: View = activity.findViewById<View>(android.R.id.content)!!
            var shown = false
            val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
                val height = root.rootView.height
                val nowShown = height > 0 && height - visible.bottom > height * KEYBOARD_SHARE
                if (nowShown != shown) {
                    shown = nowShown
                    listener(nowShown)
                }
            }
            root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            return object : a {
                override fun b() = root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        }
    }
}
