/*
 * Row data for the filter image row, carrying only its id.
 */
package app.filter.image.view

class FilterImageItem constructor(
        @JvmField
        val itemId: Long
) : p1.c.c.c.a {
    override val id get() = itemId
}
