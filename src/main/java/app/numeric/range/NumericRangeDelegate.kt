/*
 * Pairs app.numeric.range NumericRangeItem rows with a NumericRangePresenter: a(item) matches only
 * that class, b() returns the presenter, and a() returns a factory from the numeric_range layout
 * id and NumericRangeBinder.
 */
package app.numeric.range

import app.filters.di.NumericRangePresenter
import app.filters.di.NumericRangeView
import app.filters.di.NumericRangeViewHolder
import app.filters.ids.LayoutIds

internal class NumericRangeDelegate(private val presenter: NumericRangePresenter) :
    p1.c.c.c.b<NumericRangeView, NumericRangeItem> {
    private val itemType: Int = LayoutIds.numeric_range

    override fun a(): p1.c.c.c.f.a<NumericRangeViewHolder> = holderFactory

    override fun b(): NumericRangePresenter = presenter

    override fun a(item: p1.c.c.c.a): Boolean = item is NumericRangeItem

    /**
     * It must stay below itemType, whose value it reads during construction.
     */
    private val holderFactory = p1.c.c.c.f.a(itemType, NumericRangeBinder)
}
