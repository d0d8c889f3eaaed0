/*
 * Property types of a development as Gson strings, with one constant covering both kinds.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

enum class DevelopmentPropertyType {
    @c("Apartments") APARTMENTS,
    @c("Flats") FLATS,
    @c("ApartmentsAndFlats") APARTMENTS_FLATS
}
