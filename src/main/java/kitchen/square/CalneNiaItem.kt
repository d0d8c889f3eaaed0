/*
 * A distinct type so CalneNiaDelegate can tell these apart; id, bounds and title go straight to
 * NumericRangeItem.
 */
package kitchen.square

import app.numericrange.NumericRangeItem

class CalneNiaItem(
    override val id: Long,

    override val fromValue: Int?,

    override val toValue: Int?,

    override val titleRes: Int
) : NumericRangeItem(id, fromValue, toValue, titleRes)
