/*
 * A serializable latitude and longitude pair, compared by value as a data class.
 */
package app.cluster.model

import java.io.Serializable

data class GeoLocation(val latitude: Double,
                       val longitude: Double) : Serializable {

    override fun toString(): String {
        return "Location(latitude=$latitude, longitude=$longitude)"
    }
}
