/*
 * On each input click, hands the presenter's KClass type to consumer.a.
 */
package app.input

class InputItemClickHandler(
    private val presenter: InputPresenterImpl,
    item: InputItem,
    view: InputItemView
) : () -> Unit {

    override fun invoke() {
        presenter.consumer.a(presenter.type)
    }
}
