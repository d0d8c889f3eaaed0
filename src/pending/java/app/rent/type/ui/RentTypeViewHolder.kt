/*
 * Finds the title and choice widgets of a rent-type row and keeps one optional action that p()
 * runs.
 */
package app.rent.type.ui

import android.view.View
import android.widget.TextView
import app.filters.ids.ViewIds
import ru.talvotro.design.widgets.input.InputMode
import ru.talvotro.design.widgets.input.InputView

class RentTypeViewHolder(val view: View) : p1.c.c.b.b(view), RentTypeView {
    val titleView: TextView = view.findViewById(ViewIds.title)
    val choiceView: InputView = view.findViewById(ViewIds.choice_view)

    private var clickAction: (() -> Unit)? = null

    /**
     * Puts the choice field into SELECT mode once, when the holder is created.
     */
    init {
        choiceView.setMode(InputMode.SELECT)
    }

    override fun p() {
        clickAction?.invoke()
    }

    fun setClickAction(action: (() -> Unit)?) {
        clickAction = action
    }

    /**
     * A wrapper is always installed, so passing null leaves a listener that does nothing rather
     * than removing it.
     */
    fun setOnClickListener(action: (() -> Unit)?) {
        choiceView.setBaseInputViewOnClickListener { action?.invoke() }
    }
}
