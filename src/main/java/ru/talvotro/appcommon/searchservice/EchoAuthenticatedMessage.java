/*
 * Defines the authenticated echo request: a credentials header plus the echo string in the body,
 * bound to its message name and action.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(
	namespace = "https://services.talvotro.ru/Mobile/v13",
	action = "https://services.talvotro.ru/Mobile/v13/Mobile/EchoAuthenticated",
	name = "EchoAuthenticated")
public class EchoAuthenticatedMessage {

	@Header(order = 0, nullStyle = NullStyle.NIL)
	public CredentialsHeader CredentialsHeader;
	
	@Body(order = 0, nullStyle = NullStyle.NIL)
	public String echo;
}
