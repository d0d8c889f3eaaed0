package app.newbuilding.hideshow

import android.view.View
import android.widget.Button
import app.realty.filters.R
import app.savedsearch.main.findView

class HideShowViewHolder(private val view: View) : p1.c.c.b.b(view), HideShowView {

    /**
     * Looked up on first use, so the layout must contain the button id.
     */
    val button: Button by view.findView(R.id.button)

    private var clickAction: (() -> Unit)? = null

    fun setClickAction(action: (() -> Unit)?) {
        clickAction = action
    }

    fun bindClickAction(action: (() -> Unit)?) {
        // A listener is always installed; with a null action a click does nothing.
        button.setOnClickListener { action?.invoke() }
    }

    /**
     * Runs the pending clickAction, which the presenter sets to clear both callbacks.
     */
    override fun p() {
        clickAction?.invoke()
    }
}
