package ru.talvotro.api.entity.item

import p1.i.d.x.c

enum class DevelopmentPropertyType {
    @c("Apartments") APARTMENTS,
    @c("Flats") FLATS,
    @c("ApartmentsAndFlats") APARTMENTS_FLATS
}
