package app.cluster.port

/**
 * Empty contract; Cluster casts it to ItemPinIconProvider, so other implementations fail.
 */
interface PinConverter<in T>
