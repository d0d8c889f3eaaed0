/*
 * Passes the no-deposit checkbox's checked state to the b method of the presenter's
 * haveNoDepositConsumer.
 */
package app.filters.showonly

class NoDepositClickHandler(
        private val presenter: ShowOnlyPresenterImpl,
        item: ShowOnlyItem
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        presenter.haveNoDepositConsumer.b(isChecked)
    }
}
