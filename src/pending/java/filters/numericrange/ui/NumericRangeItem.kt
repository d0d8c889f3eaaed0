/*
 * Numeric range row with optional bounds. Each getter returns its constructor value unchanged, so
 * null bounds stay null.
 */
package filters.numericrange.ui

import app.numericrange.BaseNumericRangeItem

class NumericRangeItem(
    override val id: Long,
    private val fromValue4: Int?,
    private val toValue4: Int?,
    private val floorIndex: Int
) : BaseNumericRangeItem(id, fromValue4, toValue4, floorIndex) {


    override fun getFromValue(): Int? = fromValue4

    override fun getTitleRes(): Int = floorIndex

    override fun getToValue(): Int? = toValue4
}
