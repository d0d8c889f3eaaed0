package app.search

/**
 * Declares no members; SearchInteractor implements it.
 */
interface SearchContract
