/*
 * Marker interface with no members, implemented by the API-backed suggestions repository.
 */
package app.location.di.legacy

interface SuggestionsRepository
