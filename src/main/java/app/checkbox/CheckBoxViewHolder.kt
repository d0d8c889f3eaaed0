/*
 * Holds a checkbox row's title and CheckBox and stores the two callbacks the presenter installs,
 * one fired on CheckBox clicks, the other run from p().
 */
package app.checkbox

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.filters.ids.ViewIds

class CheckBoxViewHolder(val view: View) : p1.c.c.b.b(view), CheckBoxView {

    val titleView: TextView = view.findViewById(ViewIds.title)

    val checkBox: CheckBox = view.findViewById(ViewIds.check_box)

    private var clickListener: (() -> Unit)? = null

    fun setClickListener(listener: (() -> Unit)?) {
        clickListener = listener
    }

    fun setCheckedListener(listener: ((Boolean) -> Unit)?) {
        // The CheckBox has already toggled when its click listener runs, so the listener receives
        // the new state; a null listener leaves a click handler that does nothing.
        checkBox.setOnClickListener { listener?.invoke(checkBox.isChecked) }
    }

    override fun p() {
        clickListener?.invoke()
    }
}
