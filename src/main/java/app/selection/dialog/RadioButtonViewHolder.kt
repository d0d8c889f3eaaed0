/*
 * Adapts one RadioButton to SelectionView: title and checked state go straight to the widget,
 * checked changes are forwarded to the listener, and the primary click listener is only stored
 * until p() invokes it.
 */
package app.selection.dialog

import android.view.View
import android.widget.RadioButton

class RadioButtonViewHolder(
    private val view: View,
) : p1.c.c.b.b(view), SelectionView {

    /**
     * Construction fails with ClassCastException unless the inflated root view is a RadioButton.
     */
    private val radioButton: RadioButton = view as RadioButton
    private var primaryClickListener: (() -> Unit)? = null

    override fun setCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        radioButton.setOnCheckedChangeListener { _, isChecked -> listener?.invoke(isChecked) }
    }

    override fun p() {
        primaryClickListener?.invoke()
    }

    override fun setPrimaryClickListener(listener: (() -> Unit)?) {
        primaryClickListener = listener
    }

    /**
     * Changing isChecked also fires the installed checked-change listener when the state actually
     * changes.
     */
    override fun setSelected(select: Boolean) {
        radioButton.isChecked = select
    }

    override fun setTitle(resId: Int) {
        radioButton.setText(view.resources.getString(resId))
    }
}
