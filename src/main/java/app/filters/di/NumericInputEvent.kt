/*
 * One parsed bound edit: the Int, or null if the text was not an integer, plus the item class of
 * the row that sent it.
 */
package app.filters.di

import kotlin.reflect.KClass

class NumericInputEvent(
    val value: Int?,
    val type: KClass<*>
)
