/*
 * Parses the right field's text and passes the result, null if it is not an Int, to toConsumer.
 */
package app.numericrange

class ToTextChangeListener(private val presenter: NumericRangeDelegate, item: NumericRangeItem) : (String) -> Unit {

    override fun invoke(inputText: String) {
        presenter.toConsumer.b(NumericRangeChange(inputText.toIntOrNull(), presenter.type))
    }

}
