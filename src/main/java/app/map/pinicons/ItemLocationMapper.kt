/*
 * Wraps each item summary in a cluster item, keeping input order and count, and attaches its
 * location as a GeoLocation.
 */
package app.map.pinicons

import javax.inject.Inject
import app.cluster.model.ClusterItem
import app.cluster.model.GeoLocation
import app.cluster.port.PreClusterConverter
import ru.talvotro.api.entity.item.ItemSummary

class ItemLocationMapper @Inject constructor() : PreClusterConverter<ItemSummary> {
    override fun convert(value: List<ItemSummary>): List<ClusterItem<ItemSummary>> =
        ArrayList<ClusterItem<ItemSummary>>(value.size).apply {
            value.forEach {
                // Items without a location still get a cluster item, with a null location.
                add(ClusterItem(it, it.dataSummary.location?.let { GeoLocation(it.latitude, it.longitude) }))
            }
        }
}
