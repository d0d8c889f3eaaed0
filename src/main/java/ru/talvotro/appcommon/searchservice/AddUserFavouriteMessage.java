/*
 * Describes the AddUserFavourite SOAP request: a credentials header and a body of credentials,
 * listing IDs and development IDs, each body field placed by its order value.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

import java.util.ArrayList;

@Message (
        name = "AddUserFavourite",
        namespace = "https://services.listings.example/Mobile/v13",
        action = "https://services.listings.example/Mobile/v13/Mobile/AddUserFavourite"
)
public class AddUserFavouriteMessage {
    @Header(
            order = 0,
            nullStyle = NullStyle.NIL
    )
    public CredentialsHeader CredentialsHeader;
    @Body(
            order = 0,
            nullStyle = NullStyle.NIL
    )
    public UserCredentials credentials;
    // Each ID is written as an "int" element in the arrays namespace. Listing IDs come at position
    // 1 and development IDs at position 2.
    @Body(
            order = 1,
            nullStyle = NullStyle.NIL,
            itemName = "int",
            itemNamespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays",
            itemType = Integer.class
    )
    public ArrayList<Integer> listingIds;
    @Body(
            order = 2,
            nullStyle = NullStyle.NIL,
            itemName = "int",
            itemNamespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays",
            itemType = Integer.class
    )
    public ArrayList<Integer> developmentIds;
}
