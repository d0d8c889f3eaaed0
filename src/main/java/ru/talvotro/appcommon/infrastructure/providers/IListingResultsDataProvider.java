/*
 * Fetches a page of listing results for the given page number and passes the PagedListingResult to
 * the Returnable callback.
 */
package ru.talvotro.appcommon.infrastructure.providers;

import ru.talvotro.appcommon.infrastructure.Returnable;
import ru.talvotro.appcommon.logic.PagedListingResult;

public interface IListingResultsDataProvider {
    void fetchListings(int pageNumberEnsureResultsLoaded, Returnable<PagedListingResult> responseReceived);
}
