/*
 * Kinds of property an item can be, each tied to its JSON string through SerializedName.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

enum class PropertyType {
    @c("Apartment") APARTMENT,
    @c("Room") ROOM,
    @c("House") HOUSE,
    @c("Plot") PLOT,
    @c("Commercial") COMMERCIAL,
    @c("Development") DEVELOPMENT
}
