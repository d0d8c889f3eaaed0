package app.filters.factory

/**
 * Maps [SuggestedArea] to their UI presentations.
 */
interface SuggestedAreaGrouper
