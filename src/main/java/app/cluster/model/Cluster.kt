/*
 * Groups items around a seed location. addItem records each new item and its position and moves a
 * running-mean centroid, and updateConverted caches the drawable that a PinConverter picks for the
 * whole item list.
 */
package app.cluster.model

import androidx.annotation.DrawableRes
import app.cluster.port.PinConverter

class Cluster<T>(val items: ArrayList<T>, var location: GeoLocation) {

    /**
     * Holds only the positions of added items. The seed is not in this list, which is why addItem
     * divides by locations.size + 1.
     */
    val locations = arrayListOf<GeoLocation>()
    @DrawableRes
    var converted: Int? = null
    var centroid = location

    fun size(): Int = items.size

    fun addItem(singleItem: T, location: GeoLocation) {
        locations.add(location)
        items.add(singleItem)
        // Running mean of the seed and all added positions. Seed (0,0), then (2,2) gives (1,1),
        // then (4,4) gives (2,2).
        val count = locations.size + 1
        centroid = GeoLocation(
                centroid.latitude + (location.latitude - centroid.latitude) / count,
                centroid.longitude + (location.longitude - centroid.longitude) / count)
    }

    fun updateConverted(pinConverter: PinConverter<T>) {
        converted = pinConverter.getSelectedPinIcon(items)
    }

    /**
     * Equality and hashCode use items, location and converted, but ignore centroid and locations.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (this === other) {
            return true
        }
        return other is Cluster<*> && items == other.items && location == other.location &&
                converted == other.converted
    }

    override fun hashCode(): Int {
        return (converted ?: 0) * 31 + (location.hashCode() * 31 + items.hashCode() * 31)
    }

    override fun toString(): String {
        return "Cluster(data=$items, location=$location)"
    }
}
