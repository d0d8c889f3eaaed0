/*
 * Wraps a result row and looks up the name text and the close button once at construction. Its
 * item-click setter targets the close button rather than the whole row, and it keeps one callback
 * slot for teardown.
 */
package i.a.d.h.t.u.suggestionresult

import android.view.View
import android.widget.TextView
import app.search.location.R

class SuggestionResultViewHolder(view: View) : p1.c.c.b.b(view), SuggestionResultView {

    val nameView: TextView = view.findViewById(R.id.name)
    val closeButton: View = view.findViewById(R.id.close_button)
    private var clickListener: (() -> Unit)? = null

    fun setClickListener(listener: (() -> Unit)?) {
        clickListener = listener
    }

    fun setItemClickListener(listener: (() -> Unit)?) {
        // A null argument detaches the close button's handler instead of installing a no-op.
        if (listener == null) {
            closeButton.setOnClickListener(null)
        } else {
            closeButton.setOnClickListener { listener() }
        }
    }

    // Runs the callback stored through setClickListener when the holder is unbound.
    override fun p() {
        clickListener?.invoke()
    }
}
