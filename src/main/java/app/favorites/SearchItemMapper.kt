package app.favorites

/**
 * Marker type that SearchItemMapperImpl implements; it declares no members itself.
 */
interface SearchItemMapper
