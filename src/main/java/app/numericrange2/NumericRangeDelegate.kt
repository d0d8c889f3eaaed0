/*
 * Binds NumericRange2Item entries to the numeric_range layout, supplying a view-holder binder and
 * the constructor's presenter.
 */
package app.numericrange2

import app.filters.ids.LayoutIds
import app.filters.di.NumericRangePresenter
import app.filters.di.NumericRangeView
import app.filters.di.NumericRangeViewHolder
import p1.c.c.c.a
import p1.c.c.c.b
import p1.c.c.c.c
import p1.c.c.c.f

class NumericRangeDelegate(private val presenter: NumericRangePresenter) : b<NumericRangeView, NumericRange2Item> {

    /**
     * Same layout id as the CalneNia, LeaseTime and QuaveRel delegates; only the item check in
     * a(item) tells them apart.
     */
    private val viewType = LayoutIds.numeric_range
    private val binder = f.a<NumericRangeViewHolder>(viewType) { _, view -> NumericRangeViewHolder(view) }

    override fun a(): f.a<NumericRangeViewHolder> {
        return binder
    }

    override fun b(): c<*, *> {
        return presenter
    }

    override fun a(item: a): Boolean {
        return item is NumericRange2Item
    }
}
