package app.search

/**
 * Declares no members; ItemSummaryMapper implements it.
 */
interface SearchListener
