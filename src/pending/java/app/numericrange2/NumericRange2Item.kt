package app.numericrange2

import app.filters.di.NumericRangeItem

/**
 * minValue and maxValue may be null; getFrom and getTo return them unchanged, without defaults.
 */
class NumericRange2Item(private val id: Long, private val minValue: Int?, private val maxValue: Int?, private val precision: Int) : NumericRangeItem(id, minValue, maxValue, precision) {

    override fun getId(): Long {
        return id
    }

    override fun getFrom(): Int? {
        return minValue
    }

    override fun getTo(): Int? {
        return maxValue
    }

    override fun getTitleRes(): Int {
        return precision
    }

}
