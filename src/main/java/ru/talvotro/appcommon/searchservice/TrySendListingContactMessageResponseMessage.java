/*
 * Describes the reply to the listing contact request, whose name and action add a Response suffix
 * to the request's. Its body holds a single SentContactMessageResult, which may be nil.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(
	name = "TrySendListingContactMessageResponse",
	action = "https://services.talvotro.ru/Mobile/v13/Mobile/TrySendListingContactMessageResponse",
	namespace = "https://services.talvotro.ru/Mobile/v13")
public class TrySendListingContactMessageResponseMessage {

	@Body(order = 0, nullStyle = NullStyle.NIL)
	public SentContactMessageResult TrySendListingContactMessageResult;
}
