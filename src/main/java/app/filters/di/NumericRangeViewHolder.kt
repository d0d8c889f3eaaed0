/*
 * Row holder for the numeric_range layout that looks up its title and range input once, at
 * construction. It keeps an optional clickListener that p() runs. The setters only forward to
 * rangeInput, and a null setter argument removes the listener.
 */
package app.filters.di

import android.view.View
import android.widget.TextView
import app.search.filters.R
import ru.talvotro.design.NumericRangeInput

class NumericRangeViewHolder(val view: View) : p1.c.c.b.b(view), NumericRangeView {

    val titleView: TextView = view.findViewById(R.id.title)
    val rangeInput: NumericRangeInput = view.findViewById(R.id.numeric_range)
    /**
     * Null means p() does nothing; ClearListenersAction sets this back to null when it runs, so a
     * second p() before the next bind is a no-op.
     */
    var clickListener: (() -> Unit)? = null

    fun setFromInputListener(listener: ((String) -> Unit)?) {
        rangeInput.setFromNumericRawInputListener(listener)
    }

    fun setToInputListener(listener: ((String) -> Unit)?) {
        rangeInput.setToNumericRawInputListener(listener)
    }

    override fun p() {
        clickListener?.invoke()
    }

}
