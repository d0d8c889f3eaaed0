/*
 * Pairs the redesign_numeric_range layout and NumericRangeViewHolder with a presenter, claiming
 * only ListItem instances.
 */
package app.numericrange.list

import app.filters.ids.LayoutIds
import app.numericrange.NumericRangeItem
import app.numericrange.NumericRangeItemView
import app.numericrange.NumericRangePresenter
import app.numericrange.NumericRangeViewHolder
import p1.c.c.c.a
import p1.c.c.c.b
import p1.c.c.c.f

class ListBinding(private val presenter: NumericRangePresenter) : b<NumericRangeItemView, NumericRangeItem> {

    private val layoutRes = LayoutIds.redesign_numeric_range
    /**
     * Built once per binding; the factory wraps the given View in a new NumericRangeViewHolder.
     */
    private val viewType: f.a<NumericRangeViewHolder> = f.a(layoutRes) { _, view ->
        NumericRangeViewHolder(view)
    }

    override fun a(): f.a<NumericRangeViewHolder> = viewType

    override fun b(): NumericRangePresenter = presenter

    /**
     * A PresentationItem gets false here.
     */
    override fun a(item: a): Boolean = item is ListItem

}
