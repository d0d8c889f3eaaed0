/*
 * Open row model with an id, optional lower and upper bounds, and a string resource for the title.
 */
package app.filters.di

open class NumericRangeItem(
    override val id: Long,
    open val from: Int?,
    open val to: Int?,
    open val titleRes: Int
) : p1.c.c.c.a
