/*
 * Wraps a redesigned radio row. Any click on the root view sets checked to true and reports it,
 * and p() runs whatever removal callback was stored last.
 */
package app.data.queue

import android.view.View
import android.widget.TextView
import app.feature.filter.R

class RedesignedRadioViewHolder(val view: View) : p1.c.c.b.b(view), RedesignedRadioView {

    val titleView = view.findViewById<TextView>(R.id.title)
    private var checked = false
    private var clickListener: (() -> Unit)? = null

    fun setOnSelectionListener(listener: ((Boolean) -> Unit)?) {
        view.setOnClickListener {
            // This flag is never reset, so every click reports true.
            checked = true
            listener?.invoke(checked)
        }
    }

    fun setOnRemoveListener(listener: (() -> Unit)?) {
        clickListener = listener
    }

    override fun p() {
        this.clickListener?.invoke()
    }

}
