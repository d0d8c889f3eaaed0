package app.filters.factory

/**
 * Declares no members, so the mapping methods are reachable only through the implementation type.
 */
interface SaleTypeMapper
