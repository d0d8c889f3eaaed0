/*
 * Identifies one item by a Long id and a type string for Gson serialization.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

class GetItemFilter(
    @c("id") val id: Long,
    @c("type") val type: String,
)
