/*
 * Location row data; a null address shows as empty text, and showClear swaps it for the on-map
 * label.
 */
package app.filters.location

class LocationItem(
        override val id: Long,
        val address: String?,
        val showClear: Boolean): p1.c.c.c.a
