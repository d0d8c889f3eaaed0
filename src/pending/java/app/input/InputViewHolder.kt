/*
 * Holds an input row's title and an InputView in SELECT mode; the presenter's click callback
 * reaches the InputView through InputClickWrapper, and clickListener runs from p().
 */
package app.input

import android.view.View
import android.widget.TextView
import app.filters.ids.ViewIds
import ru.talvotro.design.widgets.input.InputMode
import ru.talvotro.design.widgets.input.InputView

class InputViewHolder(val view: View) : p1.c.c.b.b(view), InputItemView {

    val titleView: TextView = view.findViewById(ViewIds.title)

    val inputView: InputView = view.findViewById<InputView>(ViewIds.choice_view).apply {
        mode = InputMode.SELECT
    }

    var clickListener: (() -> Unit)? = null

    fun setInputClickListener(listener: (() -> Unit)?) {
        inputView.setBaseInputViewOnClickListener(InputClickWrapper(listener))
    }

    override fun p() {
        clickListener?.invoke()
    }

    /**
     * Wraps a nullable listener, so passing null still installs a handler, one that does nothing.
     */
    class InputClickWrapper(
        private val listener: (() -> Unit)?
    ) : () -> Unit {
        override fun invoke() {
            listener?.invoke()
        }
    }
}
