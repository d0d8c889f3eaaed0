package app.filters.factory

/**
 * Helps to work with lists of [SuggestedArea].
 */
interface SuggestedAreaHelper
