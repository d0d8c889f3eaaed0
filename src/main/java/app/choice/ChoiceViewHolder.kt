/*
 * Holds a choice row's title and SelectableView, both looked up by id at construction, plus a
 * clickAction that p() runs if set. Presenters assign clickAction and call bindClickListener.
 */
package app.choice

import android.view.View
import android.widget.TextView
import app.filters.ids.ViewIds
import ru.talvotro.design.SelectableView

open class ChoiceViewHolder(val view: View) : p1.c.c.b.b(view), ChoiceView {

    val titleView: TextView = view.findViewById(ViewIds.title)
    val choiceView: SelectableView = view.findViewById(ViewIds.choice_view)

    var clickAction: (() -> Unit)? = null

    /**
     * Always sets a fresh listener; passing null yields one whose clicks do nothing.
     */
    fun bindClickListener(action: (() -> Unit)?) {
        choiceView.setOnClickListener(ChoiceClickListener(action))
    }

    // Called when the view is unbound
    override fun p() {
        clickAction?.invoke()
    }

    class ChoiceClickListener(private val action: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            action?.invoke()
        }
    }
}
