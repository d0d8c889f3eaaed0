/*
 * A plot-area range item that passes its bounds and title resource to NumericRangeItem. Its getter
 * overrides return its own fields, and either bound may be null.
 */
package app.square.numeric

import app.numericrange.NumericRangeItem

class PlotSquareItem(
        override val id: Long,
        private val fromValue: Int?,
        private val toValue: Int?,
        private val titleRes: Int,
) : NumericRangeItem(id, fromValue, toValue, titleRes) {


    override fun getFromValue() = fromValue

    override fun getToValue() = toValue

    override fun getTitleRes() = titleRes
}
