/*
 * Adapter delegate for city-distance rows, with the same structure as the building-year delegate.
 * It accepts only items of type CityDistanceItem, returns the presenter it was built with, and
 * exposes holder info for the numeric_range layout. The holder info comes with a factory that
 * wraps each inflated view in a NumericRangeViewHolder.
 */
package i.a.d.e.numericrange.citydistance

import android.view.View
import android.view.ViewGroup
import app.search.filters.R
import app.filters.di.NumericRangePresenter
import app.filters.di.NumericRangeView
import app.filters.di.NumericRangeViewHolder

class CityDistanceDelegate(
    private val presenter: NumericRangePresenter
) : p1.c.c.c.b<NumericRangeView, CityDistanceItem> {

    private val layoutRes: Int = R.layout.numeric_range

    /**
     * Created once when the delegate is constructed; it is shared by every holder this delegate
     * makes.
     */
    private val holderInfo =
        p1.c.c.c.f.a(layoutRes, CityDistanceViewHolderFactory)

    override fun a(): p1.c.c.c.f.a<NumericRangeViewHolder> {
        return holderInfo
    }

    override fun b(): NumericRangePresenter {
        return presenter
    }

    /**
     * A RangeItem or BuildingYearItem returns false here, even though it uses the same layout and
     * holder class.
     */
    override fun a(item: p1.c.c.c.a): Boolean {
        return item is CityDistanceItem
    }

    private object CityDistanceViewHolderFactory :
        (ViewGroup, View) -> NumericRangeViewHolder {

        /**
         * parent is unused; only the inflated view is needed.
         */
        override fun invoke(parent: ViewGroup, view: View): NumericRangeViewHolder {
            return NumericRangeViewHolder(view)
        }
    }

}
