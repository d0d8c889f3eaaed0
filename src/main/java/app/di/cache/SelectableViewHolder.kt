/*
 * Holds a row's title and a local selected flag, which flips on each click; p() runs the stored
 * unbind action.
 */
package app.di.cache

import android.view.View
import android.widget.TextView
import app.R

class SelectableViewHolder(
    val view: View
) : p1.c.c.b.b(view), SelectableView {
    val titleView: TextView = view.findViewById(R.id.title)

    fun setOnToggleListener(listener: ((Boolean) -> Unit)?) {
        // Each click flips the selected field and passes the new value.
        view.setOnClickListener { selected = !selected; listener?.invoke(selected) }
    }

    private var unbindAction: (() -> Unit)? = null

    fun setUnbindAction(action: (() -> Unit)?) {
        unbindAction = action
    }

    var selected = false


    /**
     * The presenter's action clears itself, so later calls do nothing until the row is bound
     * again.
     */
    override fun p() {
        unbindAction?.invoke()
    }
}
