/*
 * Forwards a disclaimer click to the presenter's disclaimerClickAction, passing Unit.
 */
package app.feature.costcompare

internal class DisclaimerAction(val presenter: PriceChartBinder, item: CostCompareItem) :
    () -> Unit {

    override fun invoke() {
        presenter.disclaimerClickAction.a(Unit)
    }

}
