package app.map.cluster.strategy

/**
 * Мапит данные, поставляемые API в точки на карте.
 */
interface PreClusterMapper<T>
