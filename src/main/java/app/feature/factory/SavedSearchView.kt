/*
 * Marks the view type that saved search rows are bound through.
 */
package app.feature.factory

interface SavedSearchView : p1.c.c.c.d
