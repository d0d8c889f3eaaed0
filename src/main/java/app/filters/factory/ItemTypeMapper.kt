package app.filters.factory

/**
 * Maps API [ItemType] to [ItemType] of user filters and otherwise.
 */
interface ItemTypeMapper
