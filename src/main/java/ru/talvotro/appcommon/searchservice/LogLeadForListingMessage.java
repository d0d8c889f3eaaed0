package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

import java.util.Date;

/**
 * Defines the request message named LogLeadForListing: a credentials header, then body fields for
 * the listing id, lead type, an optional user id and an event date.
 */
@Message(namespace = "https://services.listings.example/Mobile/v13", name = "LogLeadForListing", action = "https://services.listings.example/Mobile/v13/Mobile/LogLeadForListing")
public class LogLeadForListingMessage {
    @Header(order = 0, nullStyle = NullStyle.NIL)
    public CredentialsHeader CredentialsHeader;

    @Body(order = 0)
    public int listingId;

    @Body(order = 1)
    public LeadType leadType;

    /**
     * userId is a boxed Integer with the NIL style, so it may be left null.
     */
    @Body(order = 2, nullStyle = NullStyle.NIL)
    public Integer userId;

    @Body(order = 3, nullStyle = NullStyle.NIL)
    public Date eventDate;
}
