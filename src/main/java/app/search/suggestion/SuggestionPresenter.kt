/*
 * Fixes the generic view and item types to SuggestionView and SuggestionItem.
 */
package app.search.suggestion

interface SuggestionPresenter: p1.c.c.c.c<SuggestionView, SuggestionItem>
