/*
 * Turns item summaries into points, one per item in the same order; an item with no location gets
 * a null GeoLocation instead of being dropped.
 */
package app.location.convert

import app.map.cluster.model.GeoLocation
import app.map.cluster.model.ItemPoint
import app.map.cluster.strategy.PreClusterMapper
import javax.inject.Inject
import ru.talvotro.api.entity.item.ItemSummary

class ItemSummaryLocationMapper @Inject constructor(

) : PreClusterMapper<ItemSummary> {

    override fun convertToLocations(value: List<ItemSummary>): List<ItemPoint<ItemSummary>> {
        return value.map { item ->
            val geoLocation = item.dataSummary.location?.let { talvotroLocation ->
                GeoLocation(talvotroLocation.latitude, talvotroLocation.longitude)
            }

            ItemPoint(item, geoLocation)
        }
    }

}
