/*
 * Calls the optional callback on each click and ignores the view; a null callback makes clicks
 * no-ops.
 */
package app.velnolia.ui

import android.view.View

internal class CallbackClickListener(private val callback: (() -> Unit)?) : View.OnClickListener {
    override fun onClick(view: View?) {
        callback?.let {
            it.invoke()
        }
    }
}
