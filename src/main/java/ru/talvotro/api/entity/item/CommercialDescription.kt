/*
 * Kinds of commercial property; Gson binds each constant to the exact string in its SerializedName
 * annotation.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

enum class CommercialDescription {
    @c("Shop") SHOP,
    @c("Office") OFFICE,
    @c("Production") PRODUCTION,
    @c("Warehouse") WAREHOUSE,
    @c("CommercialPremises") COMMERCIAL_PREMISES,
    @c("CateringFacilities") CATERING_FACILITIES,
    @c("Hotel") HOTEL
}
