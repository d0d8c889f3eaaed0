package ru.talvotro.api.entity.item

import p1.i.d.x.c

/**
 * Both fields are declared non-null, unlike the nullable fields on the other item types here.
 */
data class ParseSearchUrlV1(
    @c("filters") val filters: SearchItemsFilter,
    @c("order") val order: Order
)
