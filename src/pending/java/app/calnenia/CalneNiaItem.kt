package app.calnenia

import app.filters.di.NumericRangeItem

/**
 * minValue and maxValue may be null; getFrom and getTo return them unchanged, without defaults.
 */
class CalneNiaItem(private val id: Long, private val minValue: Int?, private val maxValue: Int?, private val precision: Int) : NumericRangeItem(id, minValue, maxValue, precision) {

    override fun getId(): Long {
        return id
    }

    override fun getTitleRes(): Int {
        return precision
    }

    override fun getFrom(): Int? {
        return minValue
    }

    override fun getTo(): Int? {
        return maxValue
    }
}
