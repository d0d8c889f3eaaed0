/*
 * Greedy clustering by plain Euclidean distance in degrees: each located item joins the nearest
 * existing cluster if it lies strictly within the given distance, and otherwise starts a new
 * cluster anchored at itself. The result depends on input order, because earlier items become
 * anchors. Icons are set only after all items are placed.
 */
package app.map.cluster.strategy

import app.location.convert.ItemLocationFactory
import app.location.convert.ItemSummaryLocationMapper
import app.map.cluster.model.Cluster
import javax.inject.Inject
import kotlin.math.pow
import kotlin.math.sqrt
import ru.talvotro.api.entity.item.ItemSummary

class DistanceClusterer<T> @Inject constructor(
    private val pinConverter: ItemLocationFactory<T>,
    private val preClusterConverter: PreClusterMapper<T>
) : Clusterer<T> {

    private var clusters = ArrayList<Cluster<T>>()
    private var previousClusters = ArrayList<Cluster<T>>()

    fun clusterItems(items: List<T>, distance: Double): ArrayList<Cluster<T>> {
        // Each call starts from an empty list, and the previous result is kept in
        // previousClusters.
        previousClusters = clusters
        clusters = ArrayList()
        (preClusterConverter as ItemSummaryLocationMapper).convertToLocations(items as List<ItemSummary>).forEach {
            if (it.location == null) return@forEach
            // Nearest cluster by the anchor point.
            var minDistance = Double.MAX_VALUE
            var nearestIndex = -1
            clusters.forEachIndexed { index, cluster ->
                val currentDistance = sqrt(
                    (it.location.latitude - cluster.anchor.latitude).pow(2.0)
                            +
                            (it.location.longitude - cluster.anchor.longitude).pow(2.0)
                )
                if (currentDistance < minDistance) {
                    minDistance = currentDistance
                    nearestIndex = index
                }
            }
            // The comparison is strict. With distance 1.0, an item 0.6 from an anchor joins that
            // cluster, while one exactly 1.0 away starts a new one. nearestIndex stays -1 only
            // while no clusters exist.
            if (distance > minDistance && nearestIndex != -1) {
                clusters[nearestIndex].addItem(it.item as T, it.location)
            } else {
                clusters.add(
                    Cluster(
                        arrayListOf(it.item as T),
                        it.location
                    )
                )
            }
        }
        //Updates icons of all clusters.
        clusters.forEach {
            it.updateIcon(pinConverter)
        }
        return clusters
    }
}
