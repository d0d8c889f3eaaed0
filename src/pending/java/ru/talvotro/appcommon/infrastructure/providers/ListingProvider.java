/*
 * FetchListing has an empty body, so it neither fetches anything nor calls onReturn.
 */
package ru.talvotro.appcommon.infrastructure.providers;

import ru.talvotro.appcommon.activities.search.Listing;
import ru.talvotro.appcommon.infrastructure.Returnable;

public class ListingProvider implements IListingProvider {

    @Override
    public void FetchListing(String url, Returnable<Listing> onReturn) {  }
}
