/*
 * Builds a fresh Moscow city area with a fixed id and coordinates on every access.
 */
@file:JvmName("SuggestedAreaKt")

package ru.talvotro.api.entity.location

val Moscow: SuggestedArea
    get() = SuggestedArea(
            id = 3584,
            name = "Москва",
            areaType = AreaType.CITY,
            location = Location(37.618701, 55.751615))
