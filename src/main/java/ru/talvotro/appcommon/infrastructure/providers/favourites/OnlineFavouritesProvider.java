/*
 * Pages through a signed-in user's favourites held by the search service, which pages from an
 * offset and page size and reports the total. fetchListingsPage fires the will-update event,
 * queries in the background and publishes the result on the foreground before firing the updated
 * event. A listener on the manager's state-changed event drops a toggled listing from the shown
 * page and adjusts the total locally.
 */
package ru.talvotro.appcommon.infrastructure.providers.favourites;

import java.util.ArrayList;

import ru.talvotro.appcommon.Constants;
import ru.talvotro.appcommon.async.AsyncManager;
import ru.talvotro.appcommon.async.AsyncWork;
import ru.talvotro.appcommon.auth.AuthManager;
import ru.talvotro.appcommon.helpers.ListingUtils;
import ru.talvotro.appcommon.infrastructure.Analytics;
import ru.talvotro.appcommon.infrastructure.Event;
import ru.talvotro.appcommon.infrastructure.IListenable;
import ru.talvotro.appcommon.infrastructure.IListener;
import ru.talvotro.appcommon.infrastructure.SearchService;
import ru.talvotro.appcommon.infrastructure.providers.IPageableListingSetProvider;
import ru.talvotro.appcommon.logic.LocalListingSummary;
import ru.talvotro.appcommon.logic.PagedListingResult;
import ru.talvotro.appcommon.searchservice.ListingResultsPage;
import ru.talvotro.appcommon.searchservice.MobileServiceClientImpl;

public class OnlineFavouritesProvider implements IPageableListingSetProvider {
	private IListener mFavouriteStateChanged = new IListener() {
		@Override
		public void notifyChanged(Object data) {
			handleFavouriteStateChanged((Integer) data);
		}
	};
	private final MobileServiceClientImpl mClient;
	
	private Event mSetWillUpdate;
	private Event mSetUpdated;
	
	private PagedListingResult mResultSet;
	private int mPage;
	
	/**
	 * Registers with the manager's state-changed event; starts empty on page 1 with a total of 0,
	 * so getTotalPages returns 0 until the first fetch.
	 */
	public OnlineFavouritesProvider() {
		FavouritesManager.getFavouriteManager()
			.getFavouriteStateChangedListenable()
			.addListener(mFavouriteStateChanged);
		
		mClient = SearchService.create();
		
		mSetWillUpdate = new Event();
		mSetUpdated = new Event();
		mResultSet = PagedListingResult.empty();
		mResultSet.totalCount = 0;
		mPage = 1;
	}
	
	@Override
	public void fetchListingsPage() {
		mSetWillUpdate.notifyListeners();
		
		new AsyncManager(null).async(new AsyncWork() {
			private PagedListingResult mFetched;
			
			@Override
			public void foreground() {
				mResultSet = mFetched;
				mSetUpdated.notifyListeners();
			}
			
			@Override
			public void cancelled() {
				
			}
			
			@Override
			public void background() throws Throwable {
				// Offset from the 1-based page number: page 3 with a page size of 20 asks for 20
				// listings starting at 40.
				final int listingStart = (getPageNumber() - 1) * getPageSize();
				final ListingResultsPage result = mClient.FetchUserFavourites(
						AuthManager.getUserCredentials(), null, null,
						listingStart, getPageSize()
						);
				// Builds a new result object on the background thread.
				// foreground then publishes it and signals the update.
				final PagedListingResult fetched = PagedListingResult.empty();
				fetched.listings = ListingUtils.getLocalListingSummaries(result);
				// The total comes from the service, not from the page length, so page math covers
				// favourites not yet loaded.
				fetched.totalCount = result.TotalListings;
				mFetched = fetched;
				
				Analytics.trackScreen("FavouriteResults");
			}
		});
	}

	@Override
	public IListenable getSetUpdatedListenable() {
		return mSetUpdated;
	}

	@Override
	public IListenable getSetWillUpdateListenable() {
		return mSetWillUpdate;
	}

	@Override
	public void invalidateResults() {
		mResultSet.totalCount = 0;
		setPageNumber(1);
		fetchListingsPage();
	}

	@Override
	public int getPageSize() {
		return Constants.LISTINGS_PER_CALL;
	}

	@Override
	public int getTotalPages() {
		// Ceiling division: 41 favourites with a page size of 20 give 3 pages.
		return (mResultSet.totalCount + getPageSize() - 1) / getPageSize();
	}

	@Override
	public void setPageNumber(int page) {
		mPage = page;
	}

	@Override
	public int getPageNumber() {
		return mPage;
	}

	@Override
	public PagedListingResult getData() {
		return mResultSet;
	}
	
	/**
	 * Removes every entry on the current page matching the toggled id and subtracts that count
	 * from the total; if a page past the first becomes empty the previous page is fetched,
	 * otherwise listeners are notified.
	 */
	private void handleFavouriteStateChanged(Integer listingId) {
		int removed = 0;
		final ArrayList<LocalListingSummary> listings = new ArrayList<LocalListingSummary>();
		for (LocalListingSummary summary : mResultSet.listings) {
			if (summary.ListingId == listingId) {
				removed++;
			} else {
				listings.add(summary);
			}
		}
		if (removed != 0) {
			mResultSet = new PagedListingResult(listings, mResultSet.totalCount - removed);
			if (mResultSet.listings.size() == 0 && mPage > 1) {
				setPageNumber(mPage - 1);
				fetchListingsPage();
			} else {
				mSetUpdated.notifyListeners();
			}
		}
	}
}
