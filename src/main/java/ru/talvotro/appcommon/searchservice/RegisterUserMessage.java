/*
 * Defines the RegisterUser SOAP request: the body carries a UserDetails object and the header
 * carries a CredentialsHeader, both written as nil when null, with the action set on the
 * annotation.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace = "https://services.realty.example/Mobile/v13", name = "RegisterUser", action = "https://services.realty.example/Mobile/v13/Mobile/RegisterUser")
@SuppressWarnings("unused")
public class RegisterUserMessage
{
    @Body(order = 0, nullStyle = NullStyle.NIL)
    public UserDetails userDetails;

    @Header(order = 0, nullStyle = NullStyle.NIL)
    public CredentialsHeader CredentialsHeader;
}
