/*
 * Copies a CommissionItem into a CommissionViewHolder, then wires the input to the amount consumer
 * and the checkbox to the flag consumer. A reset callback on the holder clears the input listener
 * and then itself.
 */
package app.commission.view

import p1.c.a.a0.v0.DismissConsumer

class CommissionPresenterImpl(
    private val valueConsumer: DismissConsumer<Int?>,
    private val noCommissionConsumer: DismissConsumer<Boolean>
) : CommissionPresenter {
    override fun a(view: CommissionView, item: CommissionItem, position: Int) {
        val noCommission = item.noCommission
        val commission = item.commission
        val holder = view as CommissionViewHolder
        // A null flag counts as false, so the input stays enabled.
        if (true == noCommission) {
            holder.noCommissionCheckBox.isChecked = true
            holder.commissionInput.rawTextValue = ""
            holder.commissionInput.isEnabled = false
        } else {
            holder.noCommissionCheckBox.isChecked = false
            // For example, commission 150 shows "150", and null shows an empty field.
            holder.commissionInput.rawTextValue = commission?.toString() ?: ""
            holder.commissionInput.isEnabled = true
        }
        // Text that is not a whole number, such as "" or "12.5", is sent as null.
        holder.setInputListener { value: String -> valueConsumer.accept(value.toIntOrNull()) }
        val noCommissionListener = { value: Boolean -> noCommissionConsumer.accept(value) }
        holder.noCommissionCheckBox.setOnClickListener(CommissionClickListener(holder, noCommissionListener))
        // Drop the listeners once the view is unbound
        holder.setOnResetListener {
            // Clearing the reset callback as well means a second reset does nothing.
            holder.setInputListener(null)
            holder.setOnResetListener(null)
        }
    }
}
