/*
 * Pairs CommonSquareItem rows with the LayoutIds.redesign_numeric_range layout. It builds
 * NumericRangeViewHolder instances through CommonSquareViewFactory and hands binding to the
 * injected NumericRangePresenter.
 */
package filters.numeric.common_square

import app.filters.ids.LayoutIds
import app.numericrange.NumericRangeItemView
import app.numericrange.NumericRangePresenter
import app.numericrange.NumericRangeViewHolder

internal class CommonSquareAdapterDelegate(
    private val presenter: NumericRangePresenter
) : p1.c.c.c.b<NumericRangeItemView, CommonSquareItem> {

    /**
     * The same layout as CostAdapterDelegate; only the item check and the factory object differ.
     */
    private val layoutId: Int = LayoutIds.redesign_numeric_range

    private val viewDelegate: p1.c.c.c.f.a<NumericRangeViewHolder> = p1.c.c.c.f.a(
        layoutId,
        CommonSquareViewFactory
    )

    override fun a(): p1.c.c.c.f.a<NumericRangeViewHolder> = viewDelegate

    override fun b(): NumericRangePresenter = presenter

    /**
     * Returns true only for CommonSquareItem, so a CostItem, which uses the same layout, is not
     * claimed here.
     */
    override fun a(item: p1.c.c.c.a): Boolean = item is CommonSquareItem
}
