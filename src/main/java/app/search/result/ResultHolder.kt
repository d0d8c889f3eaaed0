/*
 * Result row holder that shows the name, attaches or clears the close button's click listener, and
 * keeps one stored callback that p() runs.
 */
package app.search.result

import android.view.View
import android.widget.TextView
import app.location.filters.R

class ResultHolder(
    view: View,
) : p1.c.c.b.b(view), ResultView {

    internal val nameView: TextView = view.findViewById(R.id.name)
    val closeButton: View = view.findViewById(R.id.close_button)
    private var clickListener: (() -> Unit)? = null
    fun setClickListener(clickListener: (() -> Unit)?) { this.clickListener = clickListener }
    fun bindClick(click: (() -> Unit)?) {
        if (click != null) {
            closeButton.setOnClickListener {
                click.invoke()
            }
        } else {
            // Null removes the button's listener instead of leaving the previous lambda attached.
            closeButton.setOnClickListener(null)
        }
    }
    /**
     * Does nothing while no callback is stored, including after the callback has cleared itself.
     */
    override fun p() { clickListener?.invoke() }
}
