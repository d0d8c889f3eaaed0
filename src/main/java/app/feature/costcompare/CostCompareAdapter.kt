/*
 * Registers cost comparison rows. a() returns a delegate made from R.layout.cost_compare and a
 * factory that creates PriceChartViewHolder. b() returns the injected CostComparePresenter, and
 * a(item) accepts only CostCompareItem. The view types it uses are the price chart types rather
 * than types declared in this package.
 */
package app.feature.costcompare

import android.view.View
import android.view.ViewGroup
import app.R
import javax.inject.Inject

class CostCompareAdapter @Inject internal constructor(private val presenter: CostComparePresenter) : p1.c.c.c.b<PriceChartView, CostCompareItem> {

    val layoutId: Int = R.layout.cost_compare

    private val adapterDelegate = p1.c.c.c.f.a<PriceChartViewHolder>(
            layoutId,
            CostCompareViewFactory
    )

    override fun a(): p1.c.c.c.f.a<PriceChartViewHolder> = adapterDelegate

    override fun b(): p1.c.c.c.c<PriceChartView, CostCompareItem> = presenter

    override fun a(item: p1.c.c.c.a) = item is CostCompareItem

}

private object CostCompareViewFactory : (ViewGroup, View) -> PriceChartViewHolder {

    override fun invoke(viewGroup: ViewGroup, view: View) = PriceChartViewHolder(view)

}
