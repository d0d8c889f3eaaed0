package advert.detail

/**
 * Marker interface with no members. ItemRemoteSource implements it.
 */
interface ItemSource
