/*
 * Pairs the numeric_range layout and a NumericRangeViewHolder factory with a
 * NumericRangePresenter, in the same shape as FloorAdapterDelegate.
 */
package app.search.filters.adapter.range.numeric

import app.search.filters.R
import app.search.filters.adapter.range.NumericRangePresenter
import app.filters.di.NumericRangeView
import app.filters.di.NumericRangeViewHolder
import p1.c.c.c.f

class NumericRangeAdapterDelegate(
    private val presenter: NumericRangePresenter
) : p1.c.c.c.b<NumericRangeView, NumericRangeItem> {

    private val layoutRes: Int = R.layout.numeric_range
    private val holderFactory = f.a<NumericRangeViewHolder>(
        layoutRes,
        { _, view -> NumericRangeViewHolder(view) }
    )

    /**
     * Returns the same factory instance on every call.
     */
    override fun a(): f.a<NumericRangeViewHolder> = holderFactory

    override fun b(): p1.c.c.c.c<NumericRangeView, NumericRangeItem> = presenter

    /**
     * Only NumericRangeItem entries are claimed, so any other p1.c.c.c.a, including FloorItem,
     * yields false.
     */
    override fun a(item: p1.c.c.c.a): Boolean = item is NumericRangeItem
}
