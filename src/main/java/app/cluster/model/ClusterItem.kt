/*
 * Pairs an item with its map position. Items with a null position are skipped by ClusterManager.
 */
package app.cluster.model

class ClusterItem<T>(private val item: T,
                     val location: GeoLocation?) {

    fun getItem(): T = item
}
