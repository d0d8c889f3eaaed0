/*
 * Mutable item subclass whose overriding vars start at 0 or null, taking the place of the
 * placeholder values passed to NumericRangeItem.
 */
package i.a.d.e.numericrange.buildingyear

import app.filters.di.NumericRangeItem

class BuildingYearItem protected constructor() : NumericRangeItem(0, null, null, 0) {
    override var id: Long = 0
    override var from: Int? = null
    override var to: Int? = null
    override var titleRes: Int = 0
}
