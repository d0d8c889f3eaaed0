/*
 * Operations for adding, removing, checking and clearing favourites, keyed by a wrapped listing.
 */
package ru.talvotro.appcommon.infrastructure.providers.favourites;

public interface IFavouriteSyncer {
	void removeFavourite(FavouratableListing id);
	void addFavourite(FavouratableListing id);
	Boolean isFavourite(FavouratableListing id);
	void clearAll();
}
