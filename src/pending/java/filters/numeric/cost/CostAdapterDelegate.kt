/*
 * Pairs CostItem rows with the LayoutIds.redesign_numeric_range layout. It builds
 * NumericRangeViewHolder instances through CostViewFactory and hands binding to the injected
 * NumericRangePresenter.
 */
package filters.numeric.cost

import app.filters.ids.LayoutIds
import app.numericrange.NumericRangeItemView
import app.numericrange.NumericRangePresenter
import app.numericrange.NumericRangeViewHolder

internal class CostAdapterDelegate(
    private val presenter: NumericRangePresenter
) : p1.c.c.c.b<NumericRangeItemView, CostItem> {

    private val layoutId: Int = LayoutIds.redesign_numeric_range

    private val viewDelegate: p1.c.c.c.f.a<NumericRangeViewHolder> = p1.c.c.c.f.a(
        layoutId,
        CostViewFactory
    )

    override fun a(): p1.c.c.c.f.a<NumericRangeViewHolder> = viewDelegate

    override fun b(): NumericRangePresenter = presenter

    /**
     * Returns true only for CostItem, so CommonSquareItem rows on the same layout go unclaimed
     * here.
     */
    override fun a(item: p1.c.c.c.a): Boolean = item is CostItem
}
