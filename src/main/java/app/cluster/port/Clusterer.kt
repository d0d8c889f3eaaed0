/*
 * A marker interface with no members, implemented by ClusterManager.
 */
package app.cluster.port

interface Clusterer<T>
