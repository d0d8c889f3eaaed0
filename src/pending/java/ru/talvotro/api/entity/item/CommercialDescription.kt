package ru.talvotro.api.entity.item

import p1.i.d.x.c

enum class CommercialDescription {
    @c("Shop") SHOP,
    @c("Office") OFFICE,
    @c("Production") PRODUCTION,
    @c("Warehouse") WAREHOUSE,
    @c("CommercialPremises") COMMERCIAL_PREMISES,
    @c("CateringFacilities") CATERING_FACILITIES,
    @c("Hotel") HOTEL
}
