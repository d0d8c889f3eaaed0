package app.cluster.port

import app.cluster.model.ClusterItem

/**
 * Gives each item its position on the map; ClusterManager clusters what it returns.
 */
interface PreClusterConverter<T> {
    fun convert(value: List<T>): List<ClusterItem<T>>
}
