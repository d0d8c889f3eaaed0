/*
 * Adapts generic numeric-range rows for the filter list. It matches only NumericRangeItem entries
 * and creates NumericRangeViewHolder instances for the redesign_numeric_range layout. Binding is
 * passed to the injected NumericRangePresenter. Its structure mirrors FloorDelegate: a stateless
 * factory object, a cached ViewHolderFactory, and a type-only relevance check.
 */
package filters.numericrange.ui

import android.view.View
import android.view.ViewGroup
import app.filters.ids.LayoutIds
import app.numericrange.NumericRangePresenter
import app.numericrange.NumericRangeItemView
import app.numericrange.NumericRangeViewHolder
import p1.c.c.c.Blueprint
import p1.c.c.c.FilterItem
import app.ui.adapter.item.ItemPresenter
import p1.c.c.c.f.ViewHolderFactory

class NumericRangeDelegate(
    private val presenter: NumericRangePresenter
) : Blueprint<NumericRangeItemView, NumericRangeItem> {

    private val layoutRes = LayoutIds.redesign_numeric_range
    /**
     * Built once per delegate and returned on every getViewHolderFactory call.
     */
    private val viewHolderFactory = ViewHolderFactory(layoutRes, NumericRangeViewHolderFactory)

    override fun getViewHolderFactory(): ViewHolderFactory<NumericRangeViewHolder> = viewHolderFactory

    override fun getPresenter(): ItemPresenter<*, *> = presenter

    /**
     * Type check only; item contents are not inspected.
     */
    override fun isRelevantItem(item: FilterItem): Boolean = item is NumericRangeItem

    /**
     * Ignores the parent ViewGroup and wraps the given View.
     */
    private object NumericRangeViewHolderFactory : (ViewGroup, View) -> NumericRangeViewHolder {
        override fun invoke(p1: ViewGroup, p2: View) = NumericRangeViewHolder(p2)
    }
}
