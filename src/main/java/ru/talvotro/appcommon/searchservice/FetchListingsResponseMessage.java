/*
 * Receives the FetchListings reply, one ListingResultsPage as body part 0 under the NIL null
 * style.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchListingsResponse", action="https://services.realty.example/Mobile/v13/Mobile/FetchListingsResponse")
public class FetchListingsResponseMessage
{
    @Body(order=0, nullStyle=NullStyle.NIL)
    public ListingResultsPage FetchListingsResult;
}
