/*
 * Exposes the commission check box and input to the presenter, limits typed input to digits, and
 * runs the stored retry action from p().
 */
package app.commission

import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.CheckBox
import app.filters.ids.ViewIds
import ru.talvotro.design.widgets.input.InputView

class CommissionViewHolder(view: View) : p1.c.c.b.b(view), CommissionView {

    private var retryAction: (() -> Unit)? = null
    val noCommissionCheckBox: CheckBox = view.findViewById(ViewIds.no_commission)
    val valueInput: InputView = view.findViewById(ViewIds.commission_input)

    init {
        // No minus sign or separator can be keyed in, so typed values are non-negative whole
        // numbers.
        valueInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"))
    }

    fun setRetryAction(action: (() -> Unit)?) {
        retryAction = action
    }

    override fun p() {
        retryAction?.invoke()
    }

    fun setValueChangeListener(listener: ((String) -> Unit)?) {
        valueInput.setOnTextChangeListener(listener)
    }
}
