/*
 * Holds the button row's view and looks up its button lazily. It keeps one optional cleanup action
 * that p() runs.
 */
package app.filters.button

import android.view.View
import android.widget.Button
import app.filters.ids.ViewIds
import app.savedsearch.main.findView

class ButtonViewHolder(val view: View) : p1.c.c.b.b(view), ButtonView {

    /**
     * Lazy, so the lookup happens on first access; getButton and setClickListener cast the result
     * and throw if it is null or not a Button.
     */
    private val button: Lazy<View?> = view.findView(ViewIds.standardButton)
    private var action: (() -> Unit)? = null

    fun getButton() = button.value as Button

    fun setAction(action: (() -> Unit)?) {
        this.action = action
    }

    /**
     * Passing null still installs a ButtonClickListener, one whose clicks do nothing.
     */
    fun setClickListener(listener: (() -> Unit)?) {
        (button.value as Button).setOnClickListener(ButtonClickListener(listener))
    }

    // Runs the action stored by setAction, if any
    override fun p() {
        action?.invoke()
    }
}
