/*
 * Renders ExtraItem entries with the numeric-range layout and exposes the injected presenter. Only
 * the item check sets it apart from the other range delegates.
 */
package extra

import app.filters.ids.LayoutIds
import app.numericrange.NumericRangeItemView
import app.numericrange.NumericRangePresenter
import app.numericrange.NumericRangeViewHolder
import p1.c.c.c.f

class ExtraDelegate(val presenter: NumericRangePresenter) :
		p1.c.c.c.b<NumericRangeItemView, ExtraItem> {

	val viewType: Int = LayoutIds.redesign_numeric_range

	/**
	 * Built once per delegate; the lambda ignores its first argument.
	 */
	val binding: f.a<NumericRangeViewHolder> = f.a(viewType, { _, view ->
		NumericRangeViewHolder(NumericRangeItemView(view))
	})

	override fun a(): f.a<NumericRangeViewHolder> = binding

	override fun b(): p1.c.c.c.c<*, *> = presenter

	override fun a(item: p1.c.c.c.a): Boolean = item is ExtraItem
}
