/*
 * Wraps an inflated view in a plain NumericRangeViewHolder without reading parent, just as
 * CommonSquareViewFactory does.
 */
package filters.numeric.cost

import android.view.View
import android.view.ViewGroup
import app.numericrange.NumericRangeViewHolder

internal object CostViewFactory : (ViewGroup, View) -> NumericRangeViewHolder {

    override fun invoke(parent: ViewGroup, view: View): NumericRangeViewHolder {
        return NumericRangeViewHolder(view)
    }
}
