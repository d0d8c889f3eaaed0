/*
 * Turns each raw edit of the lower bound field into a NumericInputEvent tagged with
 * presenter.type, and passes it to b on fromConsumer.
 */
package app.filters.di

internal class FromInputHandler(
    private val presenter: NumericRangePresenterImpl,
    item: NumericRangeItem
) : (String) -> Unit {

    override fun invoke(value: String) {
        // toIntOrNull turns "42" into 42 but turns "", "4a" or too many digits into null, so
        // clearing the field still emits an event, with a null value.
        presenter.fromConsumer.b(
            NumericInputEvent(
                value.toIntOrNull(),
                presenter.type
            )
        )
    }

}
