/*
 * Request message for the SendUserActivation SOAP action, made of a CredentialsHeader in the
 * header and one email address string in the body, both marked nullStyle NIL.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace = "https://services.listings.example/Mobile/v13", name = "SendUserActivation", action = "https://services.listings.example/Mobile/v13/Mobile/"
        + "SendUserActivation")
public class SendUserActivationMessage {
    @Header(order = 0, nullStyle = NullStyle.NIL)
    public CredentialsHeader CredentialsHeader;

    @Body(order = 0, nullStyle = NullStyle.NIL)
    public String emailAddress;

}
