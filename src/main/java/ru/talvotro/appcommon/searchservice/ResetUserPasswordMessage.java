/*
 * Defines the ResetUserPassword SOAP request, which identifies the user by a single email string
 * in the body rather than by UserCredentials, with a CredentialsHeader in the header.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace = "https://services.realty.example/Mobile/v13", name = "ResetUserPassword", action = "https://services.realty.example/Mobile/v13/Mobile/ResetUserPassword")
@SuppressWarnings("unused")
public class ResetUserPasswordMessage
{
    @Body(order = 0, nullStyle = NullStyle.NIL)
    public String email;

    @Header(order = 0, nullStyle = NullStyle.NIL)
    public CredentialsHeader CredentialsHeader;
}
