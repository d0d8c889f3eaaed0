package ru.talvotro.api.entity.item

import p1.i.d.x.c

enum class Rooms {
    @c("One") ONE,
    @c("Two") TWO,
    @c("Three") THREE,
    @c("FourPlus") FOUR_PLUS,
    @c("Studio") STUDIO,
    @c("FreePlan") FREE_PLAN
}
