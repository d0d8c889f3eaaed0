/*
 * Immutable NumericRangeItem that marks a row for RangeDelegate, passing its values straight to
 * the base class.
 */
package i.a.d.e.numericrange.rangedelegate

import app.filters.di.NumericRangeItem

class RangeItem(
    override val id: Long,
    override val from: Int?,
    override val to: Int?,
    override val titleRes: Int
) : NumericRangeItem(id, from, to, titleRes)
