/*
 * Enumerates area kinds; Gson maps each constant to and from the exact string in its annotation,
 * so constant names can change without affecting JSON.
 */
package ru.talvotro.api.entity.location

import com.google.gson.annotations.SerializedName as c

enum class AreaType {
    @c("Region")                    REGION,
    @c("City")                      CITY,
    @c("AdministrativeDistrict")    ADMINISTRATIVE_DISTRICT,
    @c("District")                  DISTRICT,
    @c("Country")                   COUNTRY,
    @c("Metro")                     METRO,
    @c("Road")                      ROAD,
    @c("Railway")                   RAILWAY,
    @c("Development")               DEVELOPMENT
}
