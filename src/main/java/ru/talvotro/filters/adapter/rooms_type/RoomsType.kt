/*
 * Selectable room options: one to four rooms, studio, free plan.
 */
package ru.talvotro.filters.adapter.rooms_type

enum class RoomsType {
    ONE_ROOM,
    TWO_ROOM,
    THREE_ROOM,
    FOUR_ROOM,
    STUDIO,
    FREE_PLAN
}
