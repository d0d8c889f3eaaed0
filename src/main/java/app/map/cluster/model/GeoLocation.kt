/*
 * Serializable latitude/longitude pair with value equality, used for cluster anchors and
 * centroids.
 */
package app.map.cluster.model

import java.io.Serializable

class GeoLocation(@JvmField val latitude: Double, @JvmField val longitude: Double) : Serializable {

    /**
     * Double.compareTo makes NaN equal NaN and keeps 0.0 and -0.0 distinct, which matches
     * Double.hashCode below.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is GeoLocation -> this.latitude.compareTo(other.latitude) == 0
                && this.longitude.compareTo(other.longitude) == 0
        else -> false
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString() = "Location(latitude=$latitude, longitude=$longitude)"
}
