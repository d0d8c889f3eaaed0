/*
 * Defines the plain echo request, whose body carries just the echo string and which has no header.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(
	namespace = "https://services.talvotro.ru/Mobile/v13",
	action = "https://services.talvotro.ru/Mobile/v13/Mobile/Echo",
	name = "Echo")
public class EchoMessage {

	@Body(order = 0, nullStyle = NullStyle.NIL)
	public String echo;
}
