package app.commission.view

import android.view.View
import n1.h.m.u

internal class CommissionClickListener(
    private val view: CommissionViewHolder,
    private val listener: ((Boolean) -> Unit)?
) : View.OnClickListener {
    /**
     * The listener hears the new state first; the input is cleared only when the box ends up
     * checked.
     */
    override fun onClick(view: View?) {
        listener?.invoke(this.view.noCommissionCheckBox.isChecked)
        if (this.view.noCommissionCheckBox.isChecked) {
            this.view.commissionInput.rawTextValue = ""
            u.c.b(this.view.commissionInput)
        } else {
            u.c.c(this.view.commissionInput)
        }
    }
}
