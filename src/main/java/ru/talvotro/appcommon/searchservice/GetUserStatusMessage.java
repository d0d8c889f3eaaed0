/*
 * Request message that looks up a user's status by e-mail address. The address is the single body
 * element, sent with the credentials header, and a null address uses the NIL null style.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(name = "GetUserStatus", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/GetUserStatus")
public class GetUserStatusMessage {

	@Header(order = 0, nullStyle = NullStyle.NIL)
	public CredentialsHeader CredentialsHeader;

	@Body(order = 0, nullStyle = NullStyle.NIL)
	public String eMailAddress;

}
