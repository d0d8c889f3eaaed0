/*
 * Pairs the search filters and sort order that Gson reads from one JSON object.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

data class ParseSearchUrlV1(
    @c("filters") val filters: SearchItemsFilter,
    @c("order") val order: Order
)
