package app.leasetime

import app.filters.di.NumericRangeItem

/**
 * minValue and maxValue may be null; from and to return them unchanged, without defaults.
 */
class LeaseTimeItem(id: Long, minValue: Int?, maxValue: Int?, precision: Int) : NumericRangeItem(id, minValue, maxValue, precision)
