/*
 * Turns right-field text into a NumericRangeChange on the presenter's toConsumer, tagged with
 * CostAreaItem::class as its itemClass.
 */
package app.di.filters.costarea

import app.numericrange.NumericRangeChange

internal class ToChangeHandler(
    private val presenter: CostAreaPresenterImpl,
    item: CostAreaItem
) : (String) -> Unit {

    /**
     * Parses the same way as FromChangeHandler: empty or overflowing text yields value = null, and
     * "250" yields 250.
     */
    override fun invoke(text: String) {
        presenter.toConsumer.b(
            NumericRangeChange(
                value = text.toIntOrNull(),
                itemClass = CostAreaItem::class
            )
        )
    }
}
