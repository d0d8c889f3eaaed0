/*
 * Pairs PlotSquareItem rows with the numeric range layout. viewType wraps each view in a
 * NumericRangeViewHolder, and b() returns the injected presenter.
 */
package app.square.numeric

import app.filters.ids.LayoutIds
import app.numericrange.NumericRangeItemView
import app.numericrange.NumericRangePresenter
import app.numericrange.NumericRangeViewHolder

class NumericRangeBlueprint(
        private val presenter: NumericRangePresenter,
) : p1.c.c.c.b<NumericRangeItemView, PlotSquareItem> {

    val layoutId: Int = LayoutIds.redesign_numeric_range
    private val viewType: p1.c.c.c.f.a<NumericRangeViewHolder> = p1.c.c.c.f.a(
            layoutId
    ) { _, view -> NumericRangeViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<NumericRangeViewHolder> = viewType

    override fun b(): p1.c.c.c.c<NumericRangeItemView, PlotSquareItem> = presenter

    /**
     * Only a PlotSquareItem passes, so other NumericRangeItem subclasses are rejected even though
     * NumericRangePresenter is not tied to this item type.
     */
    override fun a(item: p1.c.c.c.a): Boolean {
        return item is PlotSquareItem
    }
}
