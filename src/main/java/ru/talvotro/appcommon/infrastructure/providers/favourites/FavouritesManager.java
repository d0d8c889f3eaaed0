/*
 * Central entry point for favourites: one shared instance picks, on every call, the online or
 * offline syncer and listing provider from the current login state. Toggle and clear requests go
 * through the chosen syncer and then fire events. Providers subscribe to the state-changed event,
 * which carries a listing id, while the changed event carries no data. syncFavouritesWithPortal
 * moves locally stored ids to the user's account in the background.
 */
package ru.talvotro.appcommon.infrastructure.providers.favourites;

import java.util.ArrayList;

import ru.talvotro.android.TaskManager;
import ru.talvotro.appcommon.auth.AuthManager;
import ru.talvotro.appcommon.infrastructure.Analytics;
import ru.talvotro.appcommon.infrastructure.DataAccessManager;
import ru.talvotro.appcommon.infrastructure.Event;
import ru.talvotro.appcommon.infrastructure.IListenable;
import ru.talvotro.appcommon.infrastructure.SearchService;
import ru.talvotro.appcommon.infrastructure.providers.IPageableListingSetProvider;
import ru.talvotro.appcommon.logic.LocalListingSummary;
import ru.talvotro.appcommon.searchservice.Listing;

public class FavouritesManager {
	private static FavouritesManager mCurrentManager;
	
	private OfflineFavouriteSyncer mOfflineSyncer;
	private OnlineFavouriteSyncer mOnlineSyncer;
	
	private OfflineFavouritesProvider mOfflineProvider;
	private OnlineFavouritesProvider mOnlineProvider;
	
	private Event mFavouriteChanged;
	private Event mFavouriteStateChanged;
	
	/**
	 * Builds the shared instance on first call and returns that same one afterwards.
	 */
	public static FavouritesManager getFavouriteManager() {
		if (mCurrentManager == null) 
			mCurrentManager = new FavouritesManager();
		return mCurrentManager;
	}
	
	public IListenable getFavouriteChangedListenable() { return mFavouriteChanged; }
	
	public void invalidateFavourites() { mFavouriteChanged.notifyListeners(); }
	
	public IListenable getFavouriteStateChangedListenable() { return mFavouriteStateChanged; }
	
	public FavouritesManager() {
		mOfflineSyncer = new OfflineFavouriteSyncer();
		mOnlineSyncer = new OnlineFavouriteSyncer();
		mFavouriteChanged = new Event();
		mFavouriteStateChanged = new Event();
	}
	
	/**
	 * Chosen per call, so signing in or out switches later operations to the other store without
	 * rebuilding anything.
	 */
	public IFavouriteSyncer getCurrentSyncer() {
		return AuthManager.isLoggedIn()
				? mOnlineSyncer
				: mOfflineSyncer;
	}

	public IPageableListingSetProvider getProvider() {
		return AuthManager.isLoggedIn()
				? getOnlineProvider()
				: getOfflineProvider();
	}

	/**
	 * Providers are built on first request, not in the constructor, because each provider's
	 * constructor calls getFavouriteManager, which during this constructor would still find no
	 * instance and build another.
	 */
	private IPageableListingSetProvider getOnlineProvider() {
		if (mOnlineProvider == null)
			mOnlineProvider = new OnlineFavouritesProvider();
		return mOnlineProvider;
	}

	private IPageableListingSetProvider getOfflineProvider() {
		if (mOfflineProvider == null)
			mOfflineProvider = new OfflineFavouritesProvider();
		return mOfflineProvider;
	}
	
	private Boolean isFavourite(FavouratableListing listing) {
		return getCurrentSyncer().isFavourite(listing);
	}
	
	public Boolean isFavourite(LocalListingSummary listing) {
		return isFavourite(new FavouratableListing(listing));
	}
	
	public Boolean isFavourite(Listing listing) {
		return isFavourite(new FavouratableListing(listing));
	}
	
	/**
	 * Reads the current state through the syncer, flips it, fires the changed event and then the
	 * state-changed event with the listing id, and returns the new state; a listing that was a
	 * favourite is removed and false comes back.
	 */
	private Boolean toggleFavourite(FavouratableListing listing) {
		final Boolean isFavourite = isFavourite(listing);
		if (isFavourite) {
			getCurrentSyncer().removeFavourite(listing);
		} else {
			getCurrentSyncer().addFavourite(listing);
		}
		mFavouriteChanged.notifyListeners();
		mFavouriteStateChanged.notifyListeners(listing.getListingId());
		return !isFavourite;
	}
	
	public Boolean toggleFavourite(LocalListingSummary listing) {
		return toggleFavourite(new FavouratableListing(listing));
	}
	
	public Boolean toggleFavourite(Listing listing) {
		return toggleFavourite(new FavouratableListing(listing));
	}

	/**
	 * Fires only the general changed event, not the per-listing state event, so providers keep
	 * their current page until they refetch.
	 */
	public void clearFavourites() {
		getCurrentSyncer().clearAll();
        mFavouriteChanged.notifyListeners();
        Analytics.trackEvent("Favourites", "ClearFavourites");
	}

	/** Uploads the locally stored favourites to the user's account and clears the local store. */
	public void syncFavouritesWithPortal() {
        TaskManager.async(new TaskManager.AsyncWork() {
            @Override
            public void background() throws Throwable {
                final ArrayList<Integer> localFavourites = DataAccessManager.getDataAccess().getFavourites().getAllFavourites();
                SearchService.create().AddUserFavourite(AuthManager.getUserCredentials(), localFavourites, new ArrayList<Integer>());
                // Runs only after the upload returns, so a failing upload leaves the local ids in
                // place.
                DataAccessManager.getDataAccess().getFavourites().clear();
            }

            @Override
            public void cancelled() {
            }

            @Override
            public void foreground() {
                mFavouriteChanged.notifyListeners();
            }
        });
    }
}
