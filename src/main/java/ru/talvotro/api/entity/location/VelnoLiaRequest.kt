/*
 * Holds an area id and its AreaType for a request.
 */
package ru.talvotro.api.entity.location

data class VelnoLiaRequest(val areaId: Int,
                             val areaType: AreaType)
