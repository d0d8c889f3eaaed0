/*
 * Base range item with optional bounds and a title resource; id returns itemId.
 */
package app.numericrange

import p1.c.c.c.a

open class NumericRangeItem(private val itemId: Long, open val fromValue: Int?, open val toValue: Int?, open val titleRes: Int) : a {

    override val id: Long get() = itemId

}
