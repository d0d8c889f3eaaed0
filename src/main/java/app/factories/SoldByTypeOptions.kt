package app.factories

/**
 * Marker type with no members; SoldByTypeMapper implements it.
 */
interface SoldByTypeOptions
