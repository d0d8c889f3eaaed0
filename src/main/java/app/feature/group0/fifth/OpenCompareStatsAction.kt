/*
 * Expand callback that calls a with Unit on the presenter's injected open_compare_stats consumer.
 */
package app.feature.group0.fifth

class OpenCompareStatsAction(private val presenter: CostComparePresenterImpl, item: CostCompareItem) : () -> Unit {

    override operator fun invoke() {
        presenter.openCompareStats.a(Unit)
    }

}
