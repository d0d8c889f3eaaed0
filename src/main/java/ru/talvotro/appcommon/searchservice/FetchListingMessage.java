/*
 * Declares the FetchListing request: the credentials header, then user credentials, listingId,
 * logView, a list of metro ids and distanceFromMetroId, in body order 0 to 4.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

import java.util.ArrayList;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchListing", action="https://services.realty.example/Mobile/v13/Mobile/FetchListing")
public class FetchListingMessage
{
    @Header(nullStyle = NullStyle.NIL, order=0)
    public CredentialsHeader CredentialsHeader;

    @Body(nullStyle = NullStyle.NIL, order=0)
    public UserCredentials credentials;

    @Body(order=1)
    public int listingId;

    @Body(order=2)
    public boolean logView;

    /**
     * The ids are written as int items in an arrays namespace separate from the service namespace,
     * and the whole list may be null under the NIL style.
     */
    @Body(order=3,
            itemName="int", itemNamespace="http://schemas.microsoft.com/2003/10/Serialization/Arrays",
            itemType=Integer.class, nullStyle=NullStyle.NIL)
    public ArrayList<Integer> searchedMetroIds;

    /**
     * Boxed, so it can be left null, unlike the int listingId.
     */
    @Body(nullStyle = NullStyle.NIL, order=4)
    public Integer distanceFromMetroId;
}
