package app.filters.ui

/**
 * This interface has no members; SearchFilterConverter implements it.
 */
interface SearchFilterMapper
