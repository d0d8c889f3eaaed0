/*
 * Carries a cost range row, forwarding id as itemId plus the optional bounds and title resource to
 * NumericRangeItem.
 */
package filters.numeric.cost

import app.numericrange.NumericRangeItem

class CostItem(
    override val id: Long,
    override val fromValue: Int?,
    override val toValue: Int?,
    override val titleRes: Int
) : NumericRangeItem(
    itemId = id,
    fromValue = fromValue,
    toValue = toValue,
    titleRes = titleRes
)
