/*
 * Pairs an item with its location; DistanceClusterer skips items whose location is null.
 */
package app.map.cluster.model

class ItemPoint<T>(val item: T, val location: GeoLocation?)
