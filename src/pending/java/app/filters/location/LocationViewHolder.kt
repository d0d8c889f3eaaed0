/*
 * Wraps the location row's input view, set to SELECT mode with a hint, and lets LocationPresenter
 * install click, clear and teardown callbacks; p() runs the teardown.
 */
package app.filters.location

import android.view.View
import app.filters.ids.StringIds
import app.filters.ids.ViewIds
import ru.talvotro.design.widgets.input.InputMode
import ru.talvotro.design.widgets.input.InputView

class LocationViewHolder(val view: View) : p1.c.c.b.b(view), LocationView {

    private var clearCallback: (() -> Unit)? = null

    val input: InputView = view.findViewById<InputView>(ViewIds.select).apply {
        hint = resources.getString(StringIds.location_hint)
        mode = InputMode.SELECT
    }

    fun setClearCallback(clearCallback: (() -> Unit)?) {
        this.clearCallback = clearCallback
    }
    fun setOnClearListener(clearListener: (() -> Unit)?) {
        input.setOnClearListener(clearListener)
    }

    fun setOnClickListener(listener: (() -> Unit)?) {
        // A new wrapper lambda is installed every time, so passing null yields a listener that
        // does nothing rather than no listener.
        input.setBaseInputViewOnClickListener { listener?.invoke() }
    }

    // Runs the callback the presenter set to drop its listeners
    override fun p() {
        clearCallback?.invoke()
    }

}
