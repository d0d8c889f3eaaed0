/*
 * View holder for a checkable row: it looks up the check box and title once, at construction,
 * keeps a checked flag that the presenter sets, and runs an optional callback when recycle is
 * called.
 */
package app.data.cache

import android.view.View
import android.widget.TextView

import ru.talvotro.design.widgets.CheckBox

import app.res.R
import p1.c.c.b.BaseViewHolder

class CheckableViewHolder(val view: View) :
    BaseViewHolder(view), CheckableView {
    val checkBox: CheckBox = view.findViewById(R.id.check)
    val title: TextView = view.findViewById(R.id.title)
    var checked: Boolean = false
    private var recycleListener: (() -> Unit)? = null

    // A click on the row reports the stored checked state
    fun setCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        // A null listener still installs a click listener, but that listener does nothing.
        view.setOnClickListener { listener?.invoke(checked) }
    }

    override fun recycle() {
        recycleListener?.invoke()
    }

    fun setRecycleListener(listener: (() -> Unit)?) {
        this.recycleListener = listener
    }
}
