package ru.talvotro.api.entity.item

import p1.i.d.x.c

enum class HouseDescription {
    @c("Cottage") COTTAGE,
    @c("Townhouse") TOWNHOUSE,
    @c("Dacha") DACHA,
    @c("Home") HOME
}
