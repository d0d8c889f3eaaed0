/*
 * Response to GetUserStatusMessage. Unlike the other responses here, its result uses the OMIT null
 * style instead of NIL.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(name = "GetUserStatusResponse", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/GetUserStatusResponse")
public class GetUserStatusResponseMessage {

	@Body(order = 0, nullStyle = NullStyle.OMIT)
	public UserStatus GetUserStatusResult;
}
