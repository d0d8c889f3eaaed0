/*
 * Adapts an optional no-argument function to View.OnClickListener, so a null function makes clicks
 * do nothing.
 */
package app.filters.button

import android.view.View

class ButtonClickListener(private val listener: (() -> Unit)?) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener?.invoke()
    }
}
