package app.filters.factory

import ru.talvotro.api.entity.item.Rooms
import ru.talvotro.filters.adapter.rooms_type.RoomsType

/**
 * Maps [Rooms] to [RoomsType] and otherwise.
 */
interface RoomsMapper {
    fun toRooms(type: Set<RoomsType>?): List<Rooms>?
    fun toRoomsType(type: List<Rooms>?): MutableSet<RoomsType>?
}
