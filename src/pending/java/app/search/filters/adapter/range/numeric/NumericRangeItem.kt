/*
 * A numeric range item that passes its fields up to BaseNumericRangeItem and reports itemId as its
 * id.
 */
package app.search.filters.adapter.range.numeric

import app.search.filters.adapter.range.BaseNumericRangeItem

class NumericRangeItem(
    private val itemId: Long,
    override val from: Int?,
    override val to: Int?,
    override val titleRes: Int
) : BaseNumericRangeItem(itemId, from, to, titleRes) {
    override val id: Long get() = itemId
}
