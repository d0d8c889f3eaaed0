/*
 * Presenter type pairing NumericRangeItemView with NumericRangeItem, adding no members.
 */
package app.numericrange

import p1.c.c.c.c

interface NumericRangePresenter : c<NumericRangeItemView, NumericRangeItem>
