/*
 * Declares the FetchListingsByListingIds request, which sends user credentials and two integer
 * lists, listingIds and developmentIds, after the credentials header.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

import java.util.ArrayList;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchListingsByListingIds", action="https://services.realty.example/Mobile/v13/Mobile/FetchListingsByListingIds")
public class FetchListingsByListingIdsMessage
{
    @Header(nullStyle = NullStyle.NIL, order=0)
    public CredentialsHeader CredentialsHeader;

    @Body(nullStyle = NullStyle.NIL, order=0)
    public UserCredentials credentials;

    @Body(nullStyle = NullStyle.NIL, order=1,
            itemName="int", itemNamespace="http://schemas.microsoft.com/2003/10/Serialization/Arrays",
            itemType=Integer.class)
    public ArrayList<Integer> listingIds;

    /**
     * Configured exactly like listingIds, with int items in the arrays namespace, Integer as the
     * item type, and NIL for a null list; keep the two in step if either changes.
     */
    @Body(nullStyle = NullStyle.NIL, order=2,
            itemName="int", itemNamespace="http://schemas.microsoft.com/2003/10/Serialization/Arrays",
            itemType=Integer.class)
    public ArrayList<Integer> developmentIds;
}
