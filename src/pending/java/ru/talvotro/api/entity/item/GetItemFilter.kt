package ru.talvotro.api.entity.item

import p1.i.d.x.c

/**
 * Item id with its type string; unlike its neighbours it is not Parcelable.
 */
class GetItemFilter(
    @c("id") val id: Long,
    @c("type") val type: String,
)
