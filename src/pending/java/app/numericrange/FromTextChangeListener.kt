/*
 * Parses the left field's text and passes it to fromConsumer; "" or "99999999999" become null.
 */
package app.numericrange

class FromTextChangeListener(private val presenter: NumericRangeDelegate, item: NumericRangeItem) : (String) -> Unit {

    override fun invoke(inputText: String) {
        presenter.fromConsumer.b(NumericRangeChange(inputText.toIntOrNull(), presenter.type))
    }


}
