/*
 * One edited bound: parsed value or null, tagged with an item class.
 */
package app.numericrange

import kotlin.reflect.KClass

class NumericRangeChange(val value: Int?, val type: KClass<*>)
