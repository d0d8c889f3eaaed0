/*
 * Defines the SaveSearch SOAP request, sending the user's credentials followed by the Search to
 * store, with a CredentialsHeader in the header; the matching response returns a Search.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace = "https://services.realty.example/Mobile/v13", name = "SaveSearch", action = "https://services.realty.example/Mobile/v13/Mobile/SaveSearch")
@SuppressWarnings("unused")
public class SaveSearchMessage
{
    @Body(order = 0, nullStyle = NullStyle.NIL)
    public UserCredentials credentials;

    @Body(order = 1, nullStyle = NullStyle.NIL)
    public Search search;

    @Header(order = 0, nullStyle = NullStyle.NIL)
    public CredentialsHeader CredentialsHeader;
}
