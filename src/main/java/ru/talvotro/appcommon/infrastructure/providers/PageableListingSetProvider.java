/*
 * Serves listing search results page by page and caches fetched pages in a ListingResultSet keyed
 * by page number. Every fetch fires the will-update event first. A cached page then fires the
 * updated event at once. A missing page is fetched in the background and stored, and the updated
 * event fires only if the user is still on that page of the same result set. invalidateResults
 * resets to page 1 with a new, empty cache and fetches again.
 */
package ru.talvotro.appcommon.infrastructure.providers;

import ru.talvotro.appcommon.Constants;
import ru.talvotro.appcommon.async.AsyncManager;
import ru.talvotro.appcommon.async.AsyncWork;
import ru.talvotro.appcommon.auth.AuthManager;
import ru.talvotro.appcommon.helpers.ListingUtils;
import ru.talvotro.appcommon.infrastructure.Analytics;
import ru.talvotro.appcommon.infrastructure.Event;
import ru.talvotro.appcommon.infrastructure.IListenable;
import ru.talvotro.appcommon.infrastructure.SearchService;
import ru.talvotro.appcommon.logic.ListingResultSet;
import ru.talvotro.appcommon.logic.PagedListingResult;
import ru.talvotro.appcommon.searchservice.ListingResultsPage;
import ru.talvotro.appcommon.searchservice.MobileServiceClientImpl;

public class PageableListingSetProvider implements IPageableListingSetProvider {
    private final MobileServiceClientImpl mClient;
    private final ISearchCriteriaProvider mSearchCriteriaProvider;

    /**
     * Cache for the current search. It is replaced rather than cleared, so a fetch that is still
     * running keeps writing into the old object.
     */
    private ListingResultSet mResults;

    /**
     * One-based page number. The search service receives it minus one.
     */
    private int mPageNumber;
    private Event mSetWillUpdate;
    private Event mSetUpdated;

    public PageableListingSetProvider(ISearchCriteriaProvider searchCriteriaProvider) {
        mSearchCriteriaProvider = searchCriteriaProvider;
        mClient = SearchService.create();

        mSetWillUpdate = new Event();
        mSetUpdated = new Event();

        mPageNumber = 1;
        mResults = new ListingResultSet();
    }

    @Override
    public void fetchListingsPage() {
        final int currentPage = getPageNumber();
        // The result set is captured too, so a fetch started before invalidateResults cannot
        // write into the new set.
        final ListingResultSet resultSet = mResults;

        // Fires even when the page is already cached.
        mSetWillUpdate.notifyListeners();

        if (hasCurrentPageData()) {
            mSetUpdated.notifyListeners();
        } else {
            new AsyncManager(null).async(new AsyncWork() {
                @Override
                public void background() throws Throwable {
                    // With no area or polygon selected, no request is made. An empty page is
                    // stored instead, so the page still counts as fetched.
                    if (mSearchCriteriaProvider.hasAreasOrPolygon()) {
                        // The service page index is zero-based, so page 3 is requested as 2.
                        ListingResultsPage results = mClient.FetchListings(AuthManager.getUserCredentials(), mSearchCriteriaProvider.getCurrentListingSearchCriteria(), currentPage - 1, getPageSize(), false);
                        // The total listing count is stored with the page, and getTotalPages reads
                        // it back.
                        resultSet.addPage(currentPage, new PagedListingResult(ListingUtils.getLocalListingSummaries(results), results.TotalListings));
                    } else {
                        resultSet.addPage(currentPage, PagedListingResult.empty());
                    }

                    // Runs after every background fetch, the empty case included.
                    Analytics.trackScreen("SearchResults");
                }

                @Override
                public void foreground() {
                    // Only notify if the user is still on the page that was requested, in the same result set
                    if (currentPage == getPageNumber() && resultSet == mResults) {
                        mSetUpdated.notifyListeners();
                    }
                }

                @Override
                public void cancelled() {
                }
            });
        }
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
        setPageNumber(1);
        // A new set rather than a cleared one; the reason is given at the capture in
        // fetchListingsPage.
        mResults = new ListingResultSet();
        fetchListingsPage();
    }

    @Override
    public int getPageSize() {
        return Constants.LISTINGS_PER_CALL;
    }

    @Override
    public int getTotalPages() {
        // Rounds up. If the page size were 20, then 45 listings give (45+19)/20 = 3 pages, 40 give
        // 59/20 = 2, and 0 give 0.
        return (mResults.getTotalListingCount() + getPageSize() - 1) / getPageSize();
    }

    @Override
    public void setPageNumber(int page) {
        // Only records the page; callers must call fetchListingsPage to load it.
        mPageNumber = page;
    }

    @Override
    public int getPageNumber() {
        return mPageNumber;
    }

    @Override
    public PagedListingResult getData() {
        // Returns an empty result while the current page is still being fetched.
        return hasCurrentPageData() ? mResults.getPagedResult(getPageNumber()) : PagedListingResult.empty();
    }

    private boolean hasCurrentPageData() {
        return mResults.contains(getPageNumber());
    }
}
