/*
 * Swaps in click listeners that only toggle the checks and clears the holder's callback.
 */
package app.rentalrate.map

class ResetListenersAction(private val view: RentTypeView) : () -> Unit {
    override fun invoke() {
        (view as RentTypeViewHolder).apply {
            setPerMonthListener(null)
            setPerYearListener(null)

            this.listener = null
        }
    }
}
