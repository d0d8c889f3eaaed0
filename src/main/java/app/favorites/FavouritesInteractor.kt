package app.favorites

/**
 * Declares no members; the add and remove calls exist only on FavouritesInteractorImpl.
 */
interface FavouritesInteractor
