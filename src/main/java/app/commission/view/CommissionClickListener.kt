/*
 * Handles clicks on the no-commission checkbox by reporting its checked state to the optional
 * listener, then clearing and disabling the amount input when checked or re-enabling it when
 * unchecked.
 */
package app.commission.view

import android.view.View

internal class CommissionClickListener(
    private val view: CommissionViewHolder,
    private val listener: ((Boolean) -> Unit)?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The listener runs before the input is cleared.
        listener?.invoke(this.view.noCommissionCheckBox.isChecked)
        if (this.view.noCommissionCheckBox.isChecked) {
            this.view.commissionInput.rawTextValue = ""
            this.view.commissionInput.isEnabled = false
        } else {
            this.view.commissionInput.isEnabled = true
        }
    }
}
