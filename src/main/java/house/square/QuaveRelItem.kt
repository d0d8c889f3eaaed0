/*
 * Gives QuaveRelDelegate a class to match on; all four constructor values go straight to
 * NumericRangeItem.
 */
package house.square

import app.numericrange.NumericRangeItem

class QuaveRelItem(
    override val id: Long,

    override val fromValue: Int?,

    override val toValue: Int?,

    override val titleRes: Int
) : NumericRangeItem(id, fromValue, toValue, titleRes)
