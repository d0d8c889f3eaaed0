package app.filters.factory

/**
 * Builds search filter objects.
 */
interface FilterQueryFactory
