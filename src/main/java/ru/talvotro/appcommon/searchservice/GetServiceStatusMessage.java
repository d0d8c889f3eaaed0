/*
 * Request message for the service status. It sends only the credentials header, with no body
 * parts.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(name = "GetServiceStatus", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/GetServiceStatus")
public class GetServiceStatusMessage {

	@Header(order = 0, nullStyle = NullStyle.NIL)
	public CredentialsHeader CredentialsHeader;

}
