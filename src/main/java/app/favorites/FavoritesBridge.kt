package app.favorites

/**
 * Marker type that FavoritesInteractor implements; it declares no members of its own.
 */
interface FavoritesBridge
