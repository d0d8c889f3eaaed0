/*
 * Receives the FetchListingsByListingIds reply; its result is one ListingResults object rather
 * than a list, placed as body part 0 with the NIL null style.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchListingsByListingIdsResponse", action="https://services.realty.example/Mobile/v13/Mobile/FetchListingsByListingIdsResponse")
public class FetchListingsByListingIdsResponseMessage
{
    @Body(order=0, nullStyle=NullStyle.NIL)
    public ListingResults FetchListingsByListingIdsResult;
}
