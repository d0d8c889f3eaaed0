/*
 * Defines the RemoveAllUserFavourites SOAP request; the body holds only the user's UserCredentials
 * and the header a CredentialsHeader, so no listing or development ids are sent.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace = "https://services.realty.example/Mobile/v13", name = "RemoveAllUserFavourites", action = "https://services.realty.example/Mobile/v13/Mobile/RemoveAllUserFavourites")
@SuppressWarnings("unused")
public class RemoveAllUserFavouritesMessage
{
    @Body(order = 0, nullStyle = NullStyle.NIL)
    public UserCredentials credentials;

    @Header(order = 0, nullStyle = NullStyle.NIL)
    public CredentialsHeader CredentialsHeader;
}
