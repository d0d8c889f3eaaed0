/*
 * Lets LeaseTimeItem entries use the numeric-range layout. Each binding call wraps the given view
 * in a new NumericRangeViewHolder, and the injected presenter is returned as it is.
 */
package lease.time

import app.filters.ids.LayoutIds
import app.numericrange.NumericRangeItemView
import app.numericrange.NumericRangePresenter
import app.numericrange.NumericRangeViewHolder
import p1.c.c.c.f

class LeaseTimeDelegate(val presenter: NumericRangePresenter) :
	p1.c.c.c.b<NumericRangeItemView, LeaseTimeItem> {

	val viewType: Int = LayoutIds.redesign_numeric_range

	val binding: f.a<NumericRangeViewHolder> = f.a(viewType, { _, view ->
		NumericRangeViewHolder(NumericRangeItemView(view))
	})

	override fun a(): f.a<NumericRangeViewHolder> = binding

	override fun b(): p1.c.c.c.c<*, *> = presenter

	/**
	 * Exact type check; items of other NumericRangeItem subclasses return false here.
	 */
	override fun a(item: p1.c.c.c.a): Boolean = item is LeaseTimeItem
}
