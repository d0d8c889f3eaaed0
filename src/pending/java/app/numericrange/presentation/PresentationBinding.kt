/*
 * Uses the same layout and holder as ListBinding, but a(item) claims only PresentationItem
 * instances for the given presenter.
 */
package app.numericrange.presentation

import app.filters.ids.LayoutIds
import app.numericrange.NumericRangeItem
import app.numericrange.NumericRangeItemView
import app.numericrange.NumericRangePresenter
import app.numericrange.NumericRangeViewHolder
import p1.c.c.c.a
import p1.c.c.c.b
import p1.c.c.c.f

class PresentationBinding(private val presenter: NumericRangePresenter) : b<NumericRangeItemView, NumericRangeItem> {

    private val layoutRes = LayoutIds.redesign_numeric_range
    /**
     * Created once per binding; each holder it makes wraps the View it is passed.
     */
    private val viewType: f.a<NumericRangeViewHolder> = f.a(layoutRes) { _, view ->
        NumericRangeViewHolder(view)
    }

    override fun a(): f.a<NumericRangeViewHolder> = viewType

    override fun b(): NumericRangePresenter = presenter

    /**
     * ListItem and any other item type return false.
     */
    override fun a(item: a): Boolean = item is PresentationItem

}
