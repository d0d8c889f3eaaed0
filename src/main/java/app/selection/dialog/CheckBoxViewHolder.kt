/*
 * Adapts one CheckBox to SelectionView: title and checked state go straight to the widget, checked
 * changes are forwarded to the listener, and the primary click listener is only stored until p()
 * invokes it.
 */
package app.selection.dialog

import android.view.View
import android.widget.CheckBox

class CheckBoxViewHolder(
    private val view: View,
) : p1.c.c.b.b(view), SelectionView {

    /**
     * Construction fails with ClassCastException unless the inflated root view is a CheckBox.
     */
    private val checkbox: CheckBox = view as CheckBox
    private var primaryClickListener: (() -> Unit)? = null

    override fun setCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        checkbox.setOnCheckedChangeListener { _, isChecked -> listener?.invoke(isChecked) }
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
        checkbox.isChecked = select
    }

    override fun setTitle(resId: Int) {
        checkbox.setText(view.resources.getString(resId))
    }
}
