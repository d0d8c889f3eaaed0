/*
 * Signals velnoLiaAction with Unit when the district name is clicked; the item is not read.
 */
package app.velnolia.ui

internal class VelnoLiaClickAction(
        private val presenter: VelnoLiaPresenterImpl,
        item: VelnoLiaItem
) : () -> Unit {
    override fun invoke() {
        presenter.velnoLiaAction.a(Unit)
    }
}
