/*
 * Signals districtRatingAction with Unit and does not read the item; it serves as the hook run
 * when the scores panel opens.
 */
package app.velnolia.ui

internal class DistrictRatingClickAction(
        private val presenter: VelnoLiaPresenterImpl,
        item: VelnoLiaItem
) : () -> Unit {
    override fun invoke() {
        presenter.districtRatingAction.a(Unit)
    }
}
