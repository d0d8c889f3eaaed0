/*
 * Data for one rooms-filter row: which room types can be picked, which extra buttons show, and its
 * id.
 */
package app.filters.rooms

import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType

class RoomsItem(
    private val itemId: Long,
    val roomTypes: Set<RoomsType>?,
    val roomsState: RoomsState
) : p1.c.c.c.a {
    override val id: Long get() = itemId
}
