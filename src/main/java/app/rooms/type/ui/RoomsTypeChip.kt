/*
 * Represents one room type as a chip that shows chipTitle and is compared by roomType.
 */
package app.rooms.type.ui

import ru.talvotro.filters.adapter.rooms_type.RoomsType

class RoomsTypeChip(val chipTitle: String,
                    val roomType: RoomsType) : p1.c.a.u.a.j.a {
    override fun b(): Int? {
        return null
    }

    /**
     * Two chips with different titles but the same roomType count as equal.
     */
    override fun a(other: Any): Boolean {
        return other is RoomsTypeChip && roomType == other.roomType
    }

    override fun a(): String {
        return chipTitle
    }
}
