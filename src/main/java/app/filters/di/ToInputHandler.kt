/*
 * Same as the lower bound handler, except that each raw edit of the upper bound field goes to
 * toConsumer; text that does not parse to an Int is sent as a null value.
 */
package app.filters.di

internal class ToInputHandler(
    private val presenter: NumericRangePresenterImpl,
    item: NumericRangeItem
) : (String) -> Unit {

    override fun invoke(value: String) {
        presenter.toConsumer.b(
            NumericInputEvent(
                value.toIntOrNull(),
                presenter.type
            )
        )
    }

}
