/*
 * Defines the reply to the plain echo call; its body holds the echoed result string, which, as a
 * String, may be null.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(
	namespace = "https://services.talvotro.ru/Mobile/v13",
	action = "https://services.talvotro.ru/Mobile/v13/Mobile/EchoResponse",
	name = "EchoResponse")
public class EchoResponseMessage {

	@Body(order = 0, nullStyle = NullStyle.NIL)
	public String EchoResult;
	
}
