/*
 * Listing results give sourceId as text; every other result type gives sourceKey.
 */
@file:JvmName("ItemDataKt")

package ru.talvotro.api.entity.item

val ItemData.criteoProductId get() = when (resultType) {
    ResultType.LISTING -> sourceId?.toString()
    else -> sourceKey
}
