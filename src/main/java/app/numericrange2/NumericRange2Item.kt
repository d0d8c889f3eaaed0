package app.numericrange2

import app.filters.di.NumericRangeItem

/**
 * minValue and maxValue may be null; from and to return them unchanged, without defaults.
 */
class NumericRange2Item(id: Long, minValue: Int?, maxValue: Int?, precision: Int) : NumericRangeItem(id, minValue, maxValue, precision)
