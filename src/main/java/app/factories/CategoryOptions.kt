package app.factories

/**
 * Marker type with no members; CategoryMapper implements it.
 */
interface CategoryOptions
