/*
 * Holds the per-month and per-year radio buttons and keeps them exclusive by setting both checked
 * flags on every selection. Click listeners update the checks first, then run an optional action.
 * The stored callback runs from p() and is set by RentTypePresenterImpl.
 */
package app.rentalrate.map

import android.view.View
import android.widget.RadioButton
import app.filters.ids.ViewIds
import app.text.ViewLookup

class RentTypeViewHolder(view: View) : p1.c.c.b.b(view), RentTypeView {
    fun setListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    /**
     * With a null action the button still toggles the checks but forwards nothing.
     */
    fun setPerMonthListener(action: (() -> Unit)?) {
        perMonthButton.setOnClickListener(PerMonthClickListener(this, action))
    }

    fun setPerYearListener(action: (() -> Unit)?) {
        perYearButton.setOnClickListener(PerYearClickListener(this, action))
    }

    // Runs the callback the presenter left for unbinding.
    override fun p() {
        listener?.invoke()
    }

    fun checkPerMonth() {
        perMonthButton.isChecked = true
        perYearButton.isChecked = false
    }

    val perMonthButton: RadioButton by r1.a.x.c.b(ViewLookup(view, ViewIds.perMonth))
    val perYearButton: RadioButton by r1.a.x.c.b(ViewLookup(view, ViewIds.perYear))
    /**
     * Set by the presenter to a ResetListenersAction, which clears it when it runs.
     */
    @JvmField
    var listener: (() -> Unit)? = null

    /**
     * Updates the checks before the action, so the UI state changes even when the action is null.
     */
    class PerMonthClickListener(private val holder: RentTypeViewHolder, private val action: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View) {
            selectPerMonth(holder)
            action?.invoke()
        }
    }

    class PerYearClickListener(private val holder: RentTypeViewHolder, private val action: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View) {
            selectPerYear(holder)
            action?.invoke()
        }
    }

    companion object {
        fun selectPerMonth(holder: RentTypeViewHolder) {
            holder.checkPerMonth()
        }

        fun selectPerYear(holder: RentTypeViewHolder) {
            holder.apply {
                perMonthButton.isChecked = false
                perYearButton.isChecked = true
            }
        }
    }
}
