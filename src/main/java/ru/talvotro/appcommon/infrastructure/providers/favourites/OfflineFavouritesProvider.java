/*
 * Pages through favourites stored on the device: ids for the current page are sliced from the
 * local store, their summaries fetched from the search service, and ids missing from the answer
 * may be deleted locally. Fetches run in the background; the will-update event fires before, and
 * the updated event fires after the result is published on the foreground. A listener on the
 * manager's state-changed event removes a toggled listing from the shown page without refetching.
 */
package ru.talvotro.appcommon.infrastructure.providers.favourites;

import java.util.ArrayList;
import java.util.HashSet;

import ru.talvotro.appcommon.Constants;
import ru.talvotro.appcommon.async.AsyncManager;
import ru.talvotro.appcommon.async.AsyncWork;
import ru.talvotro.appcommon.auth.AuthManager;
import ru.talvotro.appcommon.helpers.ListingUtils;
import ru.talvotro.appcommon.infrastructure.Analytics;
import ru.talvotro.appcommon.infrastructure.DataAccessManager;
import ru.talvotro.appcommon.infrastructure.Event;
import ru.talvotro.appcommon.infrastructure.IListenable;
import ru.talvotro.appcommon.infrastructure.IListener;
import ru.talvotro.appcommon.infrastructure.SearchService;
import ru.talvotro.appcommon.infrastructure.providers.IPageableListingSetProvider;
import ru.talvotro.appcommon.logic.LocalListingSummary;
import ru.talvotro.appcommon.logic.PagedListingResult;
import ru.talvotro.appcommon.searchservice.MobileServiceClientImpl;

public class OfflineFavouritesProvider implements IPageableListingSetProvider {
	private IListener mFavouriteStateChanged = new IListener() {
		@Override
		public void notifyChanged(Object data) {
			handleFavouriteStateChanged((Integer) data);
		}
	};
	private final MobileServiceClientImpl mClient;
	
	private Event mSetWillUpdate;
	private Event mSetUpdated;
	
	/**
	 * Current page of summaries plus the total count used for page math; replaced as a whole,
	 * except that invalidateResults zeroes its count.
	 */
	private PagedListingResult mResultSet;
	private int mPage;
	
	public OfflineFavouritesProvider() {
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
	
	/**
	 * indexFrom must not exceed the number of stored favourites, or subList throws
	 * IndexOutOfBoundsException; the copy detaches the page from the full list. With 45 ids and a
	 * page size of 20, indexFrom 40 yields the last 5.
	 */
	private ArrayList<Integer> getPagedLocalListingIds(int indexFrom) {
		final ArrayList<Integer> favouriteIds = DataAccessManager
			.getDataAccess()
			.getFavourites()
			.getAllFavourites();

		return new ArrayList<Integer>(
			favouriteIds.subList(
					indexFrom,
					Math.min(favouriteIds.size(), getPageSize() + indexFrom)
			)
		);
	}
	
	/** Drops local favourites that the portal no longer returns. */
	private void removeExpiredListingsFromFavourites(ArrayList<LocalListingSummary> portalFavouritesPage,
			ArrayList<Integer> localFavouritesPage) {
		// Compares only when the counts differ, so a page whose count matches is never checked.
		// For page ids 5, 7, 9 with the service returning 5 and 9, id 7 is deleted.
		if (portalFavouritesPage.size() != localFavouritesPage.size()) {
			final HashSet<Integer> lookUp = new HashSet<Integer>(portalFavouritesPage.size());
			for (final LocalListingSummary summary : portalFavouritesPage)
				lookUp.add(summary.ListingId);
			for (final Integer existingFavourite : localFavouritesPage) {
				if (!lookUp.contains(existingFavourite))
					DataAccessManager
						.getDataAccess()
						.getFavourites()
						.delete(existingFavourite);
			}
		}
	}
	
	@Override
	public void fetchListingsPage() {
		mSetWillUpdate.notifyListeners();
		
		new AsyncManager(null).async(new AsyncWork() {
			private PagedListingResult mFetched;
			
			@Override
			public void foreground() {
				// If background set no result, the previous one stays, but listeners are still
				// told the set updated.
				if (mFetched != null)
					mResultSet = mFetched;
				mSetUpdated.notifyListeners();
			}
			
			@Override
			public void cancelled() {
				
			}
			
			@Override
			public void background() throws Throwable {
				// Pages are 1-based: page 2 with a page size of 20 starts at index 20.
				final int listingStart = (getPageNumber() - 1) * getPageSize();
				final ArrayList<Integer> listingIds = getPagedLocalListingIds(listingStart);
				
				if (listingIds.size() > 0) {
					final ArrayList<LocalListingSummary> listings = ListingUtils.getLocalListingSummaries(
							mClient.FetchListingsByListingIds(AuthManager.getUserCredentials(), listingIds, new ArrayList<Integer>())
							);
					removeExpiredListingsFromFavourites(listings, listingIds);
					// Counted after expired ids are deleted on this same fetch.
					mFetched = new PagedListingResult(listings, DataAccessManager
						.getDataAccess()
						.getFavourites()
						.getAllFavourites()
						.size());
				} else {
					mFetched = PagedListingResult.empty();
				}
				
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
		// Ceiling division: 45 favourites with a page size of 20 give 3 pages, and a count of 0
		// gives 0.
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
	 * Drops every entry on the current page with the toggled id and lowers the total by that
	 * count; an id not on the page changes nothing.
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
			// If the removed listing was the last on a page past the first, the previous page is
			// loaded instead, and fetchListingsPage fires its own updated event.
			if (mResultSet.listings.size() == 0 && mPage > 1) {
				setPageNumber(mPage - 1);
				fetchListingsPage();
			} else {
				mSetUpdated.notifyListeners();
			}
		}
	}
}
