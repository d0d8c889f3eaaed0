/*
 * Ties the numeric_range layout and a holder factory to the given presenter, and accepts only this
 * package's NumericRangeItem rows.
 */
package numericrange.presentation

import app.filters.di.NumericRangePresenter
import app.filters.di.NumericRangeView
import app.filters.di.NumericRangeViewHolder
import app.filters.ids.LayoutIds

/**
 * Blueprint of the floors-in-house range row.
 */
class NumericRangeAdapterDelegate(private val presenter: NumericRangePresenter) :
    p1.c.c.c.b<NumericRangeView, NumericRangeItem> {

    /**
     * The factory ignores its first argument and builds a NumericRangeViewHolder from the view it
     * is given.
     */
    private val holderFactory = p1.c.c.c.f.a(LayoutIds.numeric_range) { _, view -> NumericRangeViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<NumericRangeViewHolder> = holderFactory

    override fun b(): NumericRangePresenter = presenter

    /**
     * This matches the subclass in this package, so a plain app.filters.di.NumericRangeItem
     * returns false.
     */
    override fun a(item: p1.c.c.c.a): Boolean = item is NumericRangeItem
}
