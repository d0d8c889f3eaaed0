/*
 * Defines the reply to the authenticated echo call, carrying only the result string in the body
 * and no header.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(
	namespace = "https://services.talvotro.ru/Mobile/v13",
	action = "https://services.talvotro.ru/Mobile/v13/Mobile/EchoAuthenticatedResponse",
	name = "EchoAuthenticatedResponse")
public class EchoAuthenticatedResponseMessage {
	
	@Body(order = 0, nullStyle = NullStyle.NIL)
	public String EchoAuthenticatedResult;
}
