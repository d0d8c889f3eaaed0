/*
 * Marker interface with no members, implemented by the grouping suggestion converter.
 */
package app.location.di.legacy

interface SuggestionItemsConverter
