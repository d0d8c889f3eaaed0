/*
 * Request for the SendListingContactMessage action: a credentials header plus body parts for the
 * listing id and the sender's email, name, cell number, comment and IP address.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(action = "https://services.talvotro.ru/Mobile/v2/Mobile/SendListingContactMessage",
        name = "SendListingContactMessage",
        namespace = "https://services.talvotro.ru/Mobile/v2")
public class SendListingContactMessageMessage {

    @Header(nullStyle = NullStyle.NIL, order = 0)
    public CredentialsHeader CredentialsHeader;

    /**
     * Header and body members number their order separately, so both start at 0; listingId is an
     * int and therefore has no nil style.
     */
    @Body(order = 0)
    public int listingId;

    @Body(nullStyle = NullStyle.NIL, order = 1)
    public String emailAddress;

    @Body(nullStyle = NullStyle.NIL, order = 2)
    public String name;

    @Body(nullStyle = NullStyle.NIL, order = 3)
    public String cellNumber;

    @Body(nullStyle = NullStyle.NIL, order = 4)
    public String comment;

    @Body(nullStyle = NullStyle.NIL, order = 5)
    public String ipAddress;
}
