/*
 * Declares no members; DistanceClusterer is the implementation shown.
 */
package app.map.cluster.strategy

interface Clusterer<T>
