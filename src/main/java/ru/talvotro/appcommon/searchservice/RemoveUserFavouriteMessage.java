/*
 * Defines the RemoveUserFavourite SOAP request: the body elements, in order, are the credentials,
 * a list of listing ids and a list of development ids, with a CredentialsHeader in the header.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

import java.util.ArrayList;

@Message(namespace = "https://services.realty.example/Mobile/v13", name = "RemoveUserFavourite", action = "https://services.realty.example/Mobile/v13/Mobile/RemoveUserFavourite")
@SuppressWarnings("unused")
public class RemoveUserFavouriteMessage
{
    @Body(order = 0, nullStyle = NullStyle.NIL)
    public UserCredentials credentials;

    /**
     * Both id lists serialize each Integer as an element named int in the Arrays namespace; either
     * list may be null and is then written as nil.
     */
    @Body(order = 1, itemName = "int", itemNamespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays", itemType = Integer.class, nullStyle = NullStyle.NIL)
    public ArrayList<Integer> listingIds;

    @Body(order = 2, itemName = "int", itemNamespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays", itemType = Integer.class, nullStyle = NullStyle.NIL)
    public ArrayList<Integer> developmentIds;

    @Header(order = 0, nullStyle = NullStyle.NIL)
    public CredentialsHeader CredentialsHeader;
}
