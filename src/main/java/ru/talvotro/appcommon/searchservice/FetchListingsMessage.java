/*
 * Declares the FetchListings request: user credentials, a ListingSearchCriteria, page,
 * listingCount and forSavedSearches, in body order 0 to 4 after the credentials header.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchListings", action="https://services.realty.example/Mobile/v13/Mobile/FetchListings")
public class FetchListingsMessage
{
    @Header(nullStyle = NullStyle.NIL, order=0)
    public CredentialsHeader CredentialsHeader;

    @Body(nullStyle = NullStyle.NIL, order=0)
    public UserCredentials credentials;

    @Body(nullStyle = NullStyle.NIL, order=1)
    public ListingSearchCriteria criteria;

    /**
     * page and listingCount are ints and forSavedSearches is a boolean, so when left unset they
     * hold 0, 0 and false.
     */
    @Body(order=2)
    public int page;

    @Body(order=3)
    public int listingCount;

    @Body(order=4)
    public boolean forSavedSearches;
}
