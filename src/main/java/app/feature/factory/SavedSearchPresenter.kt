package app.feature.factory

/**
 * Adds no members; gives this binding its own type so it can be injected by name.
 */
interface SavedSearchPresenter : p1.c.c.c.c<SavedSearchView, SavedSearchItem>
