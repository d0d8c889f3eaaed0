package app.calnenia

import app.filters.di.NumericRangeItem

/**
 * minValue and maxValue may be null; from and to return them unchanged, without defaults.
 */
class CalneNiaItem(id: Long, minValue: Int?, maxValue: Int?, precision: Int) : NumericRangeItem(id, minValue, maxValue, precision)
