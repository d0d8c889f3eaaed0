/*
 * Runs the given lambda on each click, ignoring the view; a null lambda does nothing.
 */
package app.map.view

import android.view.View

class FunctionClickListener(private val action: (() -> Unit)?) : View.OnClickListener {

    override fun onClick(v: View?) {
        action?.invoke()
    }
}
