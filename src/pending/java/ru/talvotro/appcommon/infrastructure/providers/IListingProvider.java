/*
 * Fetches a Listing for a URL and hands it to the Returnable callback.
 */
package ru.talvotro.appcommon.infrastructure.providers;

import ru.talvotro.appcommon.activities.search.Listing;
import ru.talvotro.appcommon.infrastructure.Returnable;

public interface IListingProvider {
    void FetchListing(String url, Returnable<Listing> onReturn);
}
