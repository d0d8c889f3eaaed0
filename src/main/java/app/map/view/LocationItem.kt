/*
 * Carries one location and its highlight flag, and exposes the supplied item id as id.
 */
package app.map.view

import p1.c.c.c.a
import ru.talvotro.api.entity.location.Location

class LocationItem(
    private val itemId: Long,
    val location: Location,
    val highlighted: Boolean
) : a {

    override val id: Long get() = itemId
}
