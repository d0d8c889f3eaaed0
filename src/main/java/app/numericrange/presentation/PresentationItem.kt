/*
 * Range item subtype that PresentationBinding accepts and NumericRangeModule's delegate tags on
 * changes.
 */
package app.numericrange.presentation

import app.numericrange.NumericRangeItem

class PresentationItem(itemId: Long, override val fromValue: Int?, override val toValue: Int?, override val titleRes: Int) : NumericRangeItem(itemId, fromValue, toValue, titleRes)
