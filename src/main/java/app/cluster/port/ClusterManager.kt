/*
 * Groups items greedily, in the order PreClusterConverter returns them. Each item that has a
 * position joins the nearest existing cluster if that cluster is closer than clusterDistance;
 * otherwise the item seeds a new cluster. Distance is straight-line over raw latitude and
 * longitude, measured to each cluster's seed location, not its centroid. Every cluster then caches
 * its selected pin icon.
 */
package app.cluster.port

import app.cluster.model.Cluster
import javax.inject.Inject
import kotlin.math.pow
import kotlin.math.sqrt

class ClusterManager<T> @Inject constructor(private val pinConverter: PinConverter<T>,
                                            private val preClusterConverter: PreClusterConverter<T>) : Clusterer<T> {

    var previousClusters: ArrayList<Cluster<T>> = arrayListOf()
    var clusters: ArrayList<Cluster<T>> = arrayListOf()

    @Suppress("UNCHECKED_CAST")
    fun clusterItems(itemsList: List<T>, clusterDistance: Double): ArrayList<Cluster<T>> {
        // The last result moves to previousClusters, and a fresh list is built so that the old one
        // stays unchanged.
        previousClusters = clusters
        clusters = arrayListOf()
        val preClusters = preClusterConverter.convert(itemsList)
        preClusters.forEach { cluster ->
            val location = cluster.location ?: return@forEach
            var minimalDistance = Double.MAX_VALUE
            var minimalIndex = -1
            clusters.forEachIndexed { index, existingCluster ->
                val distance = sqrt((location.latitude - existingCluster.location.latitude).pow(2) +
                        (location.longitude - existingCluster.location.longitude).pow(2))
                // The strict comparison keeps the first cluster on ties. With clusterDistance 5
                // and a seed at (0,0), an item at (3,4) is exactly 5 away, so it starts a new
                // cluster.
                if (distance < minimalDistance) {
                    minimalDistance = distance
                    minimalIndex = index
                }
            }
            // Join the nearest cluster when it lies closer than clusterDistance, otherwise start a new one
            if (clusterDistance > minimalDistance && minimalIndex != -1) {
                clusters[minimalIndex].addItem(cluster.getItem() as T, location)
            } else {
                clusters.add(Cluster(arrayListOf(cluster.getItem() as T), location))
            }
        }
        clusters.forEach {
            it.updateConverted(pinConverter)

        }
        return clusters
    }
}
