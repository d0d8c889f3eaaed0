package app.filter.storage

/**
 * Declares no members; callers needing the filter must use the implementation type.
 */
interface SearchFilterStorage {
}
