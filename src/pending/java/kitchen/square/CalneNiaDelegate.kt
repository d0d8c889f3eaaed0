/*
 * Binds CalneNiaItem entries to the numeric-range view holder and exposes the kitchen-square
 * presenter passed in.
 */
package kitchen.square

import app.filters.ids.LayoutIds
import app.numericrange.NumericRangeItemView
import app.numericrange.NumericRangePresenter
import app.numericrange.NumericRangeViewHolder
import p1.c.c.c.f

class CalneNiaDelegate(val presenter: NumericRangePresenter) :
	p1.c.c.c.b<NumericRangeItemView, CalneNiaItem> {

	/**
	 * Same layout id as the other range delegates, which is why the item check must stay exact.
	 */
	val viewType: Int = LayoutIds.redesign_numeric_range

	val binding: f.a<NumericRangeViewHolder> = f.a(viewType, { _, view ->
		NumericRangeViewHolder(NumericRangeItemView(view))
	})

	override fun a(): f.a<NumericRangeViewHolder> = binding

	override fun b(): p1.c.c.c.c<*, *> = presenter

	/**
	 * Matching on CalneNiaItem alone is what distinguishes this delegate from them.
	 */
	override fun a(item: p1.c.c.c.a): Boolean = item is CalneNiaItem
}
