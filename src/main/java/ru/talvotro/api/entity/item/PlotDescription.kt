/*
 * Land categories for plots, each mapped to its JSON string via SerializedName.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

enum class PlotDescription {
    @c("Settlements") SETTLEMENTS,
    @c("Agricultural") AGRICULTURAL,
    @c("Promnaznacheniya") PROMNAZNACHENIYA
}
