/*
 * Declares the FetchDevelopment request: the credentials header, then user credentials,
 * developmentId and the logView flag as body parts 0 to 2.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchDevelopment", action="https://services.realty.example/Mobile/v13/Mobile/FetchDevelopment")
public class FetchDevelopmentMessage
{
    @Header(nullStyle = NullStyle.NIL, order=0)
    public CredentialsHeader CredentialsHeader;

    @Body(order=0, nullStyle = NullStyle.NIL)
    public UserCredentials credentials;

    @Body(order=1)
    public int developmentId;

    /**
     * A boolean, so it is false unless set.
     */
    @Body(order=2)
    public boolean logView;
}
