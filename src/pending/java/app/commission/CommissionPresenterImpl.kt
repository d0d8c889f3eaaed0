/*
 * Binds a commission item to its holder: it sets the check box and input from the item, forwards
 * typed values and box clicks to two consumers, and stores a retry action.
 */
package app.commission

import ru.talvotro.design.widgets.input.InputMode

class CommissionPresenterImpl(
    val valueConsumer: p1.c.a.a0.v0.a<Int>,
    val noCommissionConsumer: p1.c.a.a0.v0.a<Boolean>
) : CommissionPresenter {

    override fun a(view: CommissionView, item: CommissionItem, position: Int) {
        val noCommission = item.noCommission
        val value = item.value
        // the check box and the input live on the view holder
        view as CommissionViewHolder

        // A null flag counts as false. For example, null with value 5 gives an unchecked box, text
        // "5" and INPUT mode, while a null value gives empty text.
        if (true == noCommission) {
            view.noCommissionCheckBox.setChecked(true)
            view.valueInput.setText("")
            view.valueInput.setMode(InputMode.SELECT)
        } else {
            view.noCommissionCheckBox.setChecked(false)
            view.valueInput.setText(value?.toString().orEmpty())
            view.valueInput.setMode(InputMode.INPUT)
        }
        // The text is parsed with toIntOrNull, so empty text or 3000000000, which is past Int
        // range, sends null.
        view.setValueChangeListener { valueConsumer.b(it.toIntOrNull()) }
        view.noCommissionCheckBox.setOnClickListener {
            noCommissionConsumer.b(view.noCommissionCheckBox.isChecked)
            // The consumer gets the new state first, and the input is then updated to match it.
            if (view.noCommissionCheckBox.isChecked) {
                view.valueInput.setText("")
                view.valueInput.setMode(InputMode.SELECT)
            } else {
                view.valueInput.setMode(InputMode.INPUT)
            }
        }
        view.setRetryAction {
            view.setValueChangeListener(null)
            view.setRetryAction(null)
        }
    }
}
