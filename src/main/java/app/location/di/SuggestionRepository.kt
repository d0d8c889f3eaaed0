/*
 * Declares no members; LocationViewModel casts it to SuggestionRepositoryImpl to fetch
 * suggestions.
 */
package app.location.di

interface SuggestionRepository {
}
