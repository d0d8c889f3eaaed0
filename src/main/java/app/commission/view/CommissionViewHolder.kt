/*
 * Keeps the checkbox and numeric input found in the commission row's view, and lets the presenter
 * attach an input listener and a reset callback.
 */
package app.commission.view

import android.view.View
import android.widget.CheckBox
import app.filters.ids.ViewIds
import ru.talvotro.design.NumericInput

class CommissionViewHolder constructor(
    view: View
) : p1.c.c.b.b(view), CommissionView {
    @JvmField
    val noCommissionCheckBox: CheckBox = view.findViewById(ViewIds.no_commission)

    @JvmField
    val commissionInput: NumericInput = view.findViewById(ViewIds.commission_input)

    private var onResetListener: (() -> Unit)? = null
    /**
     * Passing null removes the callback, so a later reset does nothing.
     */
    fun setOnResetListener(onResetListener: (() -> Unit)?) {
        this.onResetListener = onResetListener
    }

    fun setInputListener(inputListener: ((value: String) -> Unit)?) {
        commissionInput.rawInputListener = inputListener
    }

    /**
     * Runs the stored reset callback, if one is set.
     */
    override fun p() {
        onResetListener?.invoke()
    }
}
