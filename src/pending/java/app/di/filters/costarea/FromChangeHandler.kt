/*
 * Turns left-field text into a NumericRangeChange on the presenter's fromConsumer, tagged with
 * CostAreaItem::class as its itemClass.
 */
package app.di.filters.costarea

import app.numericrange.NumericRangeChange

internal class FromChangeHandler(
    private val presenter: CostAreaPresenterImpl,
    item: CostAreaItem
) : (String) -> Unit {

    /**
     * toIntOrNull gives null for "" and for values beyond Int range, such as "99999999999"; "1500"
     * gives 1500.
     */
    override fun invoke(text: String) {
        presenter.fromConsumer.b(
            NumericRangeChange(
                value = text.toIntOrNull(),
                itemClass = CostAreaItem::class
            )
        )
    }
}
