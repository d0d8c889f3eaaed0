@file:JvmName("ItemDataKt")

package ru.talvotro.api.entity.item

/**
 * Listings use the numeric sourceId as text, and every other result type uses sourceKey. Either
 * can be null.
 */
fun ItemData.getCriteoProductId() = when (resultType) {
    ResultType.LISTING -> sourceId?.toString()
    else -> sourceKey
}
