/*
 * Passes the photos checkbox's checked state to the b method of the presenter's
 * havePhotosConsumer.
 */
package app.filters.showonly

class PhotosClickHandler(
        private val presenter: ShowOnlyPresenterImpl,
        item: ShowOnlyItem
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        presenter.havePhotosConsumer.b(isChecked)
    }
}
