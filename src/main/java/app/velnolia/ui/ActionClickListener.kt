/*
 * Runs the optional callback on each click and ignores the view; a null callback does nothing.
 */
package app.velnolia.ui

import android.view.View

internal class ActionClickListener(private val callback: (() -> Unit)?) : View.OnClickListener {
    override fun onClick(view: View?) {
        callback?.let {
            it.invoke()
        }
    }
}
