/*
 * Suggestion row holder that looks up the name and parent-name views once, attaches or clears a
 * click listener on the whole row, and keeps one stored callback that p() invokes.
 */
package app.search.suggestion

import android.view.View
import android.widget.TextView
import app.location.filters.R

class SuggestionHolder(
    view: View,
) : p1.c.c.b.b(view), SuggestionView {

    /**
     * The constructor parameter view is not a property, so it is stored here for bindClick to use
     * later.
     */
    private val itemView: View = view
    private var clickListener: (() -> Unit)? = null
    internal val nameView: TextView = view.findViewById(R.id.name)
    internal val parentNameView: TextView = view.findViewById(R.id.parent_name)

    fun setClickListener(clickListener: (() -> Unit)?) {
        this.clickListener = clickListener
    }

    fun bindClick(click: (() -> Unit)?) {
        if (click != null) {
            itemView.setOnClickListener {
                click.invoke()
            }
        } else {
            // Null removes the row's listener instead of leaving the previous lambda attached.
            itemView.setOnClickListener(null)
        }
    }

    override fun p() {
        clickListener?.invoke()
    }
}
