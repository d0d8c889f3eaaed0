/*
 * Marker type for suggestion rows; SuggestionBinder casts it to SuggestionHolder.
 */
package app.search.suggestion

interface SuggestionView: p1.c.c.c.d
