/*
 * Pairs the numeric-range layout and view holder with the house-square presenter, and claims only
 * QuaveRelItem entries.
 */
package house.square

import app.filters.ids.LayoutIds
import app.numericrange.NumericRangeItemView
import app.numericrange.NumericRangePresenter
import app.numericrange.NumericRangeViewHolder
import p1.c.c.c.f

class QuaveRelDelegate(val presenter: NumericRangePresenter) :
	p1.c.c.c.b<NumericRangeItemView, QuaveRelItem> {

	/**
	 * Same layout id as the other range delegates, so the layout alone cannot pick this delegate.
	 */
	val viewType: Int = LayoutIds.redesign_numeric_range

	val binding: f.a<NumericRangeViewHolder> = f.a(viewType, { _, view ->
		NumericRangeViewHolder(NumericRangeItemView(view))
	})

	override fun a(): f.a<NumericRangeViewHolder> = binding

	override fun b(): p1.c.c.c.c<*, *> = presenter

	/**
	 * Only QuaveRelItem matches, which keeps this delegate apart from the others sharing that
	 * layout.
	 */
	override fun a(item: p1.c.c.c.a): Boolean = item is QuaveRelItem
}
