/*
 * Adapter delegate for the plain cost row. It accepts only CostItem entries, inflates
 * R.layout.numeric_range into a NumericRangeViewHolder, and returns the injected
 * NumericRangePresenter for binding.
 */
package i.a.d.e.h.cost

import app.ui.filters.R
import app.filters.di.NumericRangePresenter
import app.filters.di.NumericRangeView
import app.filters.di.NumericRangeViewHolder
import p1.c.c.c.a
import p1.c.c.c.b
import p1.c.c.c.f

class CostAdapterDelegate(
        private val presenter: NumericRangePresenter
) : b<NumericRangeView, CostItem> {

    private val layoutId = R.layout.numeric_range

    private val delegate: f.a<NumericRangeViewHolder> = f.a(layoutId) { _, view ->
        NumericRangeViewHolder(view)
    }

    override fun a(): f.a<NumericRangeViewHolder> = delegate

    override fun b(): NumericRangePresenter = presenter

    /**
     * Only CostItem matches; any other NumericRangeItem subclass returns false.
     */
    override fun a(item: a): Boolean {
        return item is CostItem
    }

}
