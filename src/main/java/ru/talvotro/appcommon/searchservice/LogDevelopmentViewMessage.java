/*
 * Defines the request message named LogDevelopmentView: a credentials header, then three body
 * fields (user credentials, the development id and an event date) placed in order 0 to 2.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

import java.util.Date;

@Message(namespace = "https://services.listings.example/Mobile/v13", name = "LogDevelopmentView", action = "https://services.listings.example/Mobile/v13/Mobile/LogDevelopmentView")
public class LogDevelopmentViewMessage {
    @Header(order = 0, nullStyle = NullStyle.NIL)
    public CredentialsHeader CredentialsHeader;

    @Body(order = 0, nullStyle = NullStyle.NIL)
    public UserCredentials credentials;

    @Body(order = 1)
    public int developmentId;

    @Body(order = 2, nullStyle = NullStyle.NIL)
    public Date eventDate;
}
