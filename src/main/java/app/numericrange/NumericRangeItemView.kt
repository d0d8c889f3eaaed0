/*
 * Marker view type for range items, adding no members of its own.
 */
package app.numericrange

import p1.c.c.c.d

interface NumericRangeItemView : d
