/*
 * Keeps favourites in the local data store: each operation takes the listing's id and adds,
 * deletes or looks it up in the store's favourites, and clearAll empties them.
 */
package ru.talvotro.appcommon.infrastructure.providers.favourites;

import ru.talvotro.appcommon.infrastructure.DataAccessManager;

public class OfflineFavouriteSyncer implements IFavouriteSyncer {
	@Override
	public void removeFavourite(FavouratableListing listing) {
		DataAccessManager.getDataAccess()
			.getFavourites()
			.delete(listing.getListingId());
	}

	@Override
	public void addFavourite(FavouratableListing listing) {
		DataAccessManager.getDataAccess()
			.getFavourites()
			.add(listing.getListingId());
	}

	@Override
	public Boolean isFavourite(FavouratableListing listing) {
		return DataAccessManager.getDataAccess()
			.getFavourites()
			.contains(listing.getListingId());
	}

	@Override
	public void clearAll() {
		DataAccessManager.getDataAccess()
			.getFavourites()
			.clear();
	}
}
