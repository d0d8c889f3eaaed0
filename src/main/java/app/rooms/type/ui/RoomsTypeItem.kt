/*
 * Holds an id, the optional set of chosen room types, and the rooms state that picks which chips
 * are shown.
 */
package app.rooms.type.ui

import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType

class RoomsTypeItem (
    override val id: Long,
    val roomsTypes: Set<RoomsType>?,
    val roomsState: RoomsState
) : p1.c.c.c.a
