/*
 * Adapter delegate for building-year rows. It claims only items of type BuildingYearItem and hands
 * out the shared presenter for binding. Its holder info pairs the numeric_range layout with a
 * factory that wraps the inflated view in a NumericRangeViewHolder.
 */
package i.a.d.e.numericrange.buildingyear

import android.view.View
import android.view.ViewGroup
import app.search.filters.R
import app.filters.di.NumericRangePresenter
import app.filters.di.NumericRangeView
import app.filters.di.NumericRangeViewHolder

class BuildingYearDelegate(
    private val presenter: NumericRangePresenter
) : p1.c.c.c.b<NumericRangeView, BuildingYearItem> {

    private val layoutRes: Int = R.layout.numeric_range

    /**
     * Built once per delegate, so every call to a() returns the same instance.
     */
    private val holderInfo =
        p1.c.c.c.f.a(layoutRes, BuildingYearViewHolderFactory)

    override fun a(): p1.c.c.c.f.a<NumericRangeViewHolder> {
        return holderInfo
    }

    override fun b(): NumericRangePresenter {
        return presenter
    }

    /**
     * This is an exact subtype check, so a plain NumericRangeItem or a CityDistanceItem is
     * rejected even though they share the same base class.
     */
    override fun a(item: p1.c.c.c.a): Boolean {
        return item is BuildingYearItem
    }

    private object BuildingYearViewHolderFactory :
        (ViewGroup, View) -> NumericRangeViewHolder {

        /**
         * parent is ignored; the holder is built from the already-inflated view alone.
         */
        override fun invoke(parent: ViewGroup, view: View): NumericRangeViewHolder {
            return NumericRangeViewHolder(view)
        }
    }
}
