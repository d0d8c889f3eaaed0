/*
 * Row data: a fixed id plus an optional location name to show.
 */
package i.a.d.e.location

import p1.c.c.c.a

class LocationItem(private val itemId: Long, val locationName: String?) : a {

    override val id get() = itemId
}
