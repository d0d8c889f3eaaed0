/*
 * Range item subtype that ListBinding's a(item) check accepts.
 */
package app.numericrange.list

import app.numericrange.NumericRangeItem

class ListItem(itemId: Long, override val fromValue: Int?, override val toValue: Int?, override val titleRes: Int) : NumericRangeItem(itemId, fromValue, toValue, titleRes)
