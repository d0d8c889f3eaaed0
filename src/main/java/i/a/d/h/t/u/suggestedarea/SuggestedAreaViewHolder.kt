/*
 * Wraps a suggestion row view and looks up its two text fields once at construction. It sets or
 * clears the whole row's click handler and keeps one callback slot for later teardown.
 */
package i.a.d.h.t.u.suggestedarea

import android.view.View
import android.widget.TextView
import app.search.location.R

class SuggestedAreaViewHolder(private val view: View) : p1.c.c.b.b(view), SuggestedAreaView {

    val nameView: TextView = view.findViewById(R.id.name)
    val parentNameView: TextView = view.findViewById(R.id.parent_name)
    private var clickListener: (() -> Unit)? = null

    fun setClickListener(listener: (() -> Unit)?) {
        clickListener = listener
    }

    fun setItemClickListener(listener: (() -> Unit)?) {
        // A null argument removes the row's click handler rather than installing a no-op.
        if (listener == null) {
            view.setOnClickListener(null)
        } else {
            view.setOnClickListener { listener() }
        }
    }

    // Runs the callback stored through setClickListener when the holder is unbound.
    override fun p() {
        clickListener?.invoke()
    }
}
