/*
 * Carries a common-square range row: optional from/to values and a title resource, forwarded
 * unchanged to NumericRangeItem, with id passed as itemId.
 */
package filters.numeric.common_square

import app.numericrange.NumericRangeItem

class CommonSquareItem(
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
