package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName

/**
 * Additional information
 *
 * @param distanceFromMetro metro entity from additional information
 */
class Additional(@field:SerializedName("distanceFromMetro") val distanceFromMetro: DistanceFromMetro? = null)
