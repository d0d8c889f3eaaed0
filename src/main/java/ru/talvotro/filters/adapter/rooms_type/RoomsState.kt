/*
 * Room filter mode: all, rooms only, or rooms plus studio or free plan.
 */
package ru.talvotro.filters.adapter.rooms_type

enum class RoomsState {
    ALL, ROOMS_ONLY,ROOMS_WITH_STUDIO,ROOMS_WITH_FREE_PLAN
}
