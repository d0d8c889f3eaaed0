package app.cluster.port

/**
 * Empty contract; ClusterManager casts it to ItemLocationMapper, so other implementations fail.
 */
interface PreClusterConverter<in T>
