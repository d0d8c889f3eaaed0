/*
 * Holds the title and choice views of a rental-rate row, installs click actions on the choice
 * view, and keeps a separate callback that p() runs.
 */
package app.filters.rentalrate

import android.view.View
import android.widget.TextView
import app.filters.ids.ViewIds
import p1.c.c.b.b
import ru.talvotro.design.SelectableView

/**
 * view is kept as a public property so the presenter can reach its resources for the title text.
 */
internal class RentRateViewHolder(val view: View) : b(view), RentRateView {

    val titleView: TextView = view.findViewById(ViewIds.title)
    val choiceView: SelectableView = view.findViewById(ViewIds.choice_view)

    /**
     * Stays null until the presenter binds, so p() does nothing before then.
     */
    private var onClick: (() -> Unit)? = null

    fun setOnClick(onClick: (() -> Unit)?) {
        this.onClick = onClick
    }

    fun bindClick(action: (() -> Unit)?) {
        // Only choiceView receives the listener; a null action still installs one, and it ignores
        // clicks.
        choiceView.setOnClickListener(ClickListener(action))
    }

    private class ClickListener(
            private val action: (() -> Unit)?) : View.OnClickListener {

        override fun onClick(view: View?) {
            action?.invoke()
        }
    }

    override fun p() {
        onClick?.invoke()
    }
}
