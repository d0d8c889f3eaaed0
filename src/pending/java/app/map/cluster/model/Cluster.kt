/*
 * Groups items around an anchor location and tracks each added location, a running centroid and an
 * icon resource chosen from the items' favorite, seen and result type flags. The centroid starts
 * at the anchor, and addItem folds later points into it. icon only changes in updateIcon, so that
 * method has to run after the items change for the icon to match them.
 */
package app.map.cluster.model

import app.location.R
import app.location.convert.ItemLocationFactory
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.api.entity.item.ResultType

class Cluster<T>(val items: ArrayList<T>, var anchor: GeoLocation) {

    var locations = arrayListOf<GeoLocation>()
    var centroid: GeoLocation = anchor
    var icon: Int? = null

    val size: Int
        get() = items.size

    /**
     * Equality uses items, anchor and icon only; locations and centroid are ignored, and hashCode
     * uses the same three fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true
        return other is Cluster<*> && items == other.items && anchor == other.anchor && icon == other.icon
    }

    override fun hashCode(): Int {
        var result = items.hashCode() * 31
        result = anchor.hashCode() * 31 + result
        return (icon ?: 0) * 31 + result
    }

    fun addItem(item: T, location: GeoLocation) {
        locations.add(location)
        items.add(item)
        // Running mean of the anchor and all added locations. Anchor (0,0), add (2,0) gives (1,0),
        // then add (4,0) gives (2,0).
        val count = locations.size + 1
        centroid = GeoLocation(
            centroid.latitude + (location.latitude - centroid.latitude) / count,
            centroid.longitude + (location.longitude - centroid.longitude) / count
        )
    }

    fun updateIcon(pinConverter: ItemLocationFactory<T>) {
        // No items gives null. A single item is checked for favorite, then seen, then the
        // DEVELOPMENT result type, and otherwise gets the default pin, in that priority.
        icon = when {
            items.isEmpty() -> null
            items.size == 1 -> {
                val item = items.first() as ItemSummary
                when {
                    item.isFavorite -> R.drawable.pin_big_favorites_24
                    item.isSeen -> R.drawable.pin_big_scanned_24
                    item.dataSummary.resultType === ResultType.DEVELOPMENT -> R.drawable.pin_completed
                    else -> R.drawable.pin_big_default_24_copy_3
                }
            }
            else -> {
                var isAnyItemFavorite = false
                var allSeen = true
                items.forEach {
                    it as ItemSummary
                    if (!it.isSeen) {
                        allSeen = false
                    }
                    if (it.isFavorite) {
                        isAnyItemFavorite = true
                    }
                }
                // With several items, any favorite selects a favorite pin, and all items seen
                // selects the seen variant. For two items, one a seen favorite and the other
                // unseen, the result is pin_default_favorite_34.
                if (isAnyItemFavorite) {
                    if (allSeen) {
                        R.drawable.pin_number_favorite_34
                    } else {
                        R.drawable.pin_default_favorite_34
                    }
                } else {
                    if (allSeen) {
                        R.drawable.ic_pin_number_seen_32
                    } else {
                        R.drawable.pin_number_default_32
                    }
                }

            }
        }
    }

    override fun toString(): String {
        return "Cluster(data=$items, location=$anchor)"
    }

}
