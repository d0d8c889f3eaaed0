/*
 * Distance bands that Gson matches by each annotation's string rather than by the constant's name.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

enum class DistanceFromMetro {
    @c("UpTo500m") UP_TO_500_M,
    @c("UpTo1000m") UP_TO_1000_M,
    @c("UpTo1500m") UP_TO_1050_M,
    @c("UpTo3000m") UP_TO_3000_M,
    @c("UpTo5000m") UP_TO_5000_M
}
