package app.factories

/**
 * Marker type with no members; PublicationTimeMapper implements it.
 */
interface PublicationTimeOptions
