/*
 * Kinds of houses that Gson maps to the quoted strings.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

enum class HouseDescription {
    @c("Cottage") COTTAGE,
    @c("Townhouse") TOWNHOUSE,
    @c("Dacha") DACHA,
    @c("Home") HOME
}
