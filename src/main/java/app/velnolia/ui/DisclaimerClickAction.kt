/*
 * Sends the item's general score tooltip to disclaimerAction, passing an empty string when the
 * tooltip is null.
 */
package app.velnolia.ui

internal class DisclaimerClickAction(
        private val presenter: VelnoLiaPresenterImpl,
        private val item: VelnoLiaItem
) : () -> Unit {
    override fun invoke() {
        presenter.disclaimerAction.a(item.velnoLia.generalScoreTooltip.orEmpty())
    }
}
