/*
 * Generic adapter delegate for numeric range rows. It claims RangeItem instances and returns the
 * presenter it was built with. It exposes holder info that pairs the numeric_range layout with a
 * factory, and the factory wraps each inflated view in a NumericRangeViewHolder.
 */
package i.a.d.e.numericrange.rangedelegate

import android.view.View
import android.view.ViewGroup
import app.search.filters.R
import app.filters.di.NumericRangePresenter
import app.filters.di.NumericRangeView
import app.filters.di.NumericRangeViewHolder

class RangeDelegate(
    private val presenter: NumericRangePresenter
) : p1.c.c.c.b<NumericRangeView, RangeItem> {

    private val layoutRes: Int = R.layout.numeric_range

    /**
     * A single instance is built per delegate and returned on every call to a().
     */
    private val holderInfo =
        p1.c.c.c.f.a(layoutRes, RangeViewHolderFactory)

    override fun a(): p1.c.c.c.f.a<NumericRangeViewHolder> {
        return holderInfo
    }

    override fun b(): NumericRangePresenter {
        return presenter
    }

    /**
     * Matches RangeItem only; CityDistanceItem and BuildingYearItem fail this check even though
     * they share the base class.
     */
    override fun a(item: p1.c.c.c.a): Boolean {
        return item is RangeItem
    }

    private object RangeViewHolderFactory :
        (ViewGroup, View) -> NumericRangeViewHolder {

        /**
         * parent is not used to build the holder.
         */
        override fun invoke(parent: ViewGroup, view: View): NumericRangeViewHolder {
            return NumericRangeViewHolder(view)
        }
    }

}
