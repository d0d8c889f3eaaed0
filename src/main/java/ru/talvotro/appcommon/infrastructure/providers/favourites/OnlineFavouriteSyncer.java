package ru.talvotro.appcommon.infrastructure.providers.favourites;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ru.talvotro.android.TaskManager;
import ru.talvotro.appcommon.auth.AuthManager;
import ru.talvotro.appcommon.infrastructure.SearchService;
import ru.talvotro.appcommon.searchservice.User;

/**
 * Sends each change to the server in the background. It records the last requested state per
 * listing id, so isFavourite answers from local changes before server data catches up.
 */
public class OnlineFavouriteSyncer implements IFavouriteSyncer {
	// Favourite states changed locally, by listing id
	private HashMap<Integer, Boolean> _changeSet = new HashMap<Integer, Boolean>();
	// The user whose favourites were all cleared; that user's listings without a recorded change
	// are then not favourites
	private User _clearedUser;
	
	@Override
	public void removeFavourite(final FavouratableListing listing) {
		TaskManager.async(new TaskManager.SimpleAsyncWork() {
			@Override
			public void background() throws Throwable {
				ArrayList<Integer> idList = new ArrayList<Integer>();
		        idList.add(listing.getListingId());
		        SearchService.create().RemoveUserFavourite(AuthManager.getUserCredentials(), idList, new ArrayList<Integer>());
			}
		});
		
		// Recorded as soon as the request is queued, without waiting for the server, so the
		// requested state is reported even if the call fails.
		_changeSet.put(listing.getListingId(), false);
	}

	@Override
	public void addFavourite(final FavouratableListing listing) {
		TaskManager.async(new TaskManager.SimpleAsyncWork() {
			@Override
			public void background() throws Throwable {
				ArrayList<Integer> idList = new ArrayList<Integer>();
		        idList.add(listing.getListingId());
		        SearchService.create().AddUserFavourite(AuthManager.getUserCredentials(), idList, new ArrayList<Integer>());
			}
		});
		
		_changeSet.put(listing.getListingId(), true);
	}

	@Override
	public Boolean isFavourite(FavouratableListing listing) {
		// A recorded change overrides the listing's flag and is written back into the listing
		// object.
		if (_changeSet.containsKey(listing.getListingId()))
			listing.setIsFavourite(_changeSet.get(listing.getListingId()));
		else if (_clearedUser != null && _clearedUser.equals(AuthManager.getCurrentUser()))
			listing.setIsFavourite(false);
		return listing.getIsFavourite();
	}

	@Override
	public void clearAll() {
		if (AuthManager.isLoggedIn()) {
			TaskManager.async(new TaskManager.AsyncWork() {
				@Override
				public void foreground() { }

				@Override
				public void cancelled() { }

				@Override
				public void background() throws Throwable {
					SearchService.create().RemoveAllUserFavourites(AuthManager.getUserCredentials());
				}
			});
		}
		
		// Only existing keys get new values, which is not a structural change, so iterating while
		// putting is allowed. Ids never toggled are reported as not favourite from now on, while the
		// same user is signed in.
		for (Map.Entry<Integer, Boolean> entry : _changeSet.entrySet()) {
			_changeSet.put(entry.getKey(), false);
		}
		_clearedUser = AuthManager.getCurrentUser();
	}
}
