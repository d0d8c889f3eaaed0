/*
 * Defines the ReportListing SOAP request, sending the credentials, the listing id, an offence type
 * code and a free-text message in that body order, plus a CredentialsHeader.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace = "https://services.realty.example/Mobile/v13", name = "ReportListing", action = "https://services.realty.example/Mobile/v13/Mobile/ReportListing")
@SuppressWarnings("unused")
public class ReportListingMessage
{
    @Body(order = 0, nullStyle = NullStyle.NIL)
    public UserCredentials credentials;

    @Body(order = 1)
    public int listingId;

    /**
     * As primitives, listingId and listingOffenceType have no nullStyle and are sent as 0 when
     * left unset.
     */
    @Body(order = 2)
    public int listingOffenceType;

    @Body(order = 3, nullStyle = NullStyle.NIL)
    public String message;

    @Header(order = 0, nullStyle = NullStyle.NIL)
    public CredentialsHeader CredentialsHeader;
}
