/*
 * Holder factory for numeric range rows: it wraps the itemView in a new NumericRangeViewHolder and
 * ignores parent.
 */
package app.numeric.range

import android.view.View
import android.view.ViewGroup
import app.filters.di.NumericRangeViewHolder

internal object NumericRangeBinder :
    (ViewGroup, View) -> NumericRangeViewHolder {
    override fun invoke(parent: ViewGroup, itemView: View): NumericRangeViewHolder {
        return NumericRangeViewHolder(itemView)
    }
}
