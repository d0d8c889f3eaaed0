/*
 * Marker type with no members, implemented by ResourceProviderImpl and injected into the
 * favourites factory.
 */
package app.ui.resources

interface ResourceProvider
