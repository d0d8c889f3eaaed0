/*
 * Passes the facing checkbox's checked state to the b method of the presenter's
 * haveFacingConsumer.
 */
package app.filters.showonly

class FacingClickHandler(
        private val presenter: ShowOnlyPresenterImpl,
        item: ShowOnlyItem
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        presenter.haveFacingConsumer.b(isChecked)
    }
}
