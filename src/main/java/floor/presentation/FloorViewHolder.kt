/*
 * Holds the floor row's range input and its not-last-floor checkbox. It offers setters that
 * replace their listeners, and it runs a cleanup action, left at bind time, from p().
 */
package floor.presentation

import android.view.View
import android.widget.CheckBox
import app.search.filters.R
import ru.talvotro.design.NumericRangeInput

class FloorViewHolder(view: View) : p1.c.c.b.b(view), FloorView {

    var retryAction: (() -> Unit)? = null
    /**
     * Both views are looked up once, at construction, so the inflated layout must contain both
     * ids.
     */
    val numericRangeInput: NumericRangeInput = view.findViewById(R.id.floor)
    val notLastFloorCheckBox: CheckBox = view.findViewById(R.id.is_not_last_floor_button)

    fun setFromValueListener(l: ((String) -> Unit)?) =
        numericRangeInput.setFromNumericRawInputListener(l)

    fun setToValueListener(l: ((String) -> Unit)?) =
        numericRangeInput.setToNumericRawInputListener(l)

    fun setNotLastFloorListener(l: ((Boolean) -> Unit)?) =
            notLastFloorCheckBox.setOnClickListener(CheckClickListener(l))

    // Runs the action set at bind time, which detaches the listeners.
    override fun p() {
        retryAction?.invoke()
    }

    /**
     * The class is inner so it can read the outer checkbox. A CheckBox toggles before onClick
     * runs, so clicking an unchecked box reports true. A null listener makes clicks do nothing.
     */
    inner class CheckClickListener(private val listener: ((Boolean) -> Unit)?) : View.OnClickListener {
        override fun onClick(view: View?) {
            listener?.invoke(notLastFloorCheckBox.isChecked)
        }
    }
}
