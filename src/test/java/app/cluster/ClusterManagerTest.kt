/*
 * Checks how ClusterManager groups adverts into map pins and how it keeps the previous result. The
 * advert helper builds adverts that differ only in id, position and favourite flag. clusterItems
 * runs with a distance of 0.01 or 0.001. The tests then compare the ids in each cluster, the pin
 * icon chosen for each cluster, and the previousClusters and clusters pair after two calls.
 */
package app.cluster

import app.cluster.port.ClusterManager
import app.map.pinicons.ItemLocationMapper
import app.map.pinicons.ItemPinIconProvider
import app.map.resources.PinDrawables
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.talvotro.api.entity.item.DataSummary
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.api.entity.item.ResultType
import ru.talvotro.api.entity.location.Location

/** The pins of the map: adverts closer than the clustering distance share one pin. */
class ClusterManagerTest {

    /**
     * A null latitude gives the advert no Location at all. The Location gets the longitude before
     * the latitude.
     */
    private fun advert(id: Long, latitude: Double?, longitude: Double = 37.6, favorite: Boolean = false) = ItemSummary(
        id, null, favorite, false, false,
        DataSummary(ResultType.LISTING, null, "1 000 000 ₽", "Квартира", "", "Москва",
            latitude?.let { Location(longitude, it) }, false, false, null, null, null, null),
        null, null
    )

    private val manager = ClusterManager(ItemPinIconProvider(), ItemLocationMapper())

    @Test
    fun nearAdvertsShareAPinAndFarOnesAndUnplacedOnesDoNot() {
        // Adverts 1 and 2 are 0.0001 apart in latitude, which is under 0.01, so they share a
        // cluster. Advert 3 at 59.9 is far away. Advert 4 has no location and appears in no
        // cluster.
        val clusters = manager.clusterItems(
            listOf(advert(1, 55.75), advert(2, 55.7501, favorite = true), advert(3, 59.9), advert(4, null)), 0.01
        )

        assertEquals(listOf(listOf(1L, 2L), listOf(3L)), clusters.map { cluster -> cluster.items.map { it.id } })
        // A cluster's pin says how many it holds; one with a favourite shows the favourite pin.
        assertEquals(PinDrawables.pin_active, clusters[0].converted)
        assertEquals(PinDrawables.pin_default_favorite_34, ItemPinIconProvider().getPinIcon(clusters[0].items))
        assertEquals(PinDrawables.pin_big_default_24_copy_3, ItemPinIconProvider().getPinIcon(clusters[1].items))
    }

    @Test
    fun eachClusteringStartsAfreshAndKeepsTheLastOne() {
        val first = manager.clusterItems(listOf(advert(1, 55.75)), 0.01)
        // The result of this call is read back through manager.clusters. With a distance of 0.001,
        // latitudes 55.75 and 55.76 are 0.01 apart and stay separate, hence a size of 2.
        manager.clusterItems(listOf(advert(1, 55.75), advert(2, 55.76)), 0.001)

        // The first call's clusters move to previousClusters only when the next call starts.
        assertEquals(first, manager.previousClusters)
        assertEquals(2, manager.clusters.size)
    }
}
