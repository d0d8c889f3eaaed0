/*
 * Describes the request that sends a contact message about a listing. Six body parts, a listing id
 * and five strings, go in order 0 to 5, and a credentials header is ordered separately from 0.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(
	name = "TrySendListingContactMessage",
	action = "https://services.talvotro.ru/Mobile/v13/Mobile/TrySendListingContactMessage",
	namespace = "https://services.talvotro.ru/Mobile/v13")
public class TrySendListingContactMessageMessage {

	@Body(order = 0)
	public int listingId;

	@Body(order = 1, nullStyle = NullStyle.NIL)
	public String emailAddress;

	@Body(order = 2, nullStyle = NullStyle.NIL)
	public String name;

	@Body(order = 3, nullStyle = NullStyle.NIL)
	public String cellNumber;

	@Body(order = 4, nullStyle = NullStyle.NIL)
	public String comment;

	@Body(order = 5, nullStyle = NullStyle.NIL)
	public String ipAddress;

	@Header(order = 0, nullStyle = NullStyle.NIL)
	public CredentialsHeader CredentialsHeader;
}
