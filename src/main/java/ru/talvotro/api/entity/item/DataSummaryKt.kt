/*
 * Gives sourceId as text for LISTING results, so 42 becomes "42", and sourceKey otherwise.
 */
@file:JvmName("DataSummaryKt")

package ru.talvotro.api.entity.item

val DataSummary.criteoProductId: String?
    get() = if (resultType == ResultType.LISTING) {
        sourceId?.toString()
    } else {
        sourceKey
    }
