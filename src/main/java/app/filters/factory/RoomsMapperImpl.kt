/*
 * Converts the filter's set of RoomsType into the API's list of Rooms and back, one element at a
 * time. FOUR_ROOM pairs with FOUR_PLUS and the other pairs share names. Null input gives null
 * output, and an empty collection gives an empty one.
 */
package app.filters.factory

import java.util.ArrayList
import java.util.HashSet

import javax.inject.Inject

import ru.talvotro.api.entity.item.Rooms
import ru.talvotro.filters.adapter.rooms_type.RoomsType

/**
 * Default impl of [RoomsMapper].
 */
class RoomsMapperImpl
/**
 * Creates an instance of this class.
 */
@Inject
constructor() : RoomsMapper {

    override fun toRooms(type: Set<RoomsType>?): List<Rooms>? {
        if (type == null) {
            return null
        }

        // List order follows the set's iteration order. Each RoomsType maps to a distinct Rooms,
        // so the list holds no duplicates.
        val result = ArrayList<Rooms>()
        for (element in type) {
            // The when expression has no else branch and covers every RoomsType, so a new enum
            // constant breaks compilation here until it is mapped.
            val rooms = when (element) {
                RoomsType.ONE_ROOM -> Rooms.ONE
                RoomsType.TWO_ROOM -> Rooms.TWO
                RoomsType.THREE_ROOM -> Rooms.THREE
                RoomsType.FOUR_ROOM -> Rooms.FOUR_PLUS
                RoomsType.STUDIO -> Rooms.STUDIO
                RoomsType.FREE_PLAN -> Rooms.FREE_PLAN
            }
            result.add(rooms)
        }

        return result
    }

    override fun toRoomsType(type: List<Rooms>?): MutableSet<RoomsType>? {
        if (type == null) {
            return null
        }

        // The set collapses duplicates: [ONE, ONE, TWO] becomes {ONE_ROOM, TWO_ROOM}.
        val result = HashSet<RoomsType>()
        for (element in type) {
            // Any other Rooms constant hits the else branch and throws IllegalStateException. That
            // aborts the whole conversion rather than skipping the element.
            val rooms = when (element) {
                Rooms.ONE -> RoomsType.ONE_ROOM
                Rooms.TWO -> RoomsType.TWO_ROOM
                Rooms.THREE -> RoomsType.THREE_ROOM
                Rooms.FOUR_PLUS -> RoomsType.FOUR_ROOM
                Rooms.STUDIO -> RoomsType.STUDIO
                Rooms.FREE_PLAN -> RoomsType.FREE_PLAN
                else -> throw IllegalStateException("Incorrect type")
            }
            result.add(rooms)
        }

        return result
    }
}
