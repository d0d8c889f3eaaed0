package ru.talvotro.api.entity.item

import p1.i.d.x.c

enum class StationType {
    @c("Metro") METRO,
    @c("Railway") RAILWAY;

    override fun toString(): String {
        return when(this) {
            METRO -> "Metro"
            RAILWAY -> "Railway"
        }
    }
}
