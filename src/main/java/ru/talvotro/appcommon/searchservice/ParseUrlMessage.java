/*
 * SOAP request for the ParseUrl action. The url travels in the body and the credentials go in a
 * header. Each is sent as nil when null.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(action = "https://services.talvotro.ru/Mobile/v13/Mobile/ParseUrl", name = "ParseUrl", namespace = "https://services.talvotro.ru/Mobile/v13")
public class ParseUrlMessage {
	@Body(order = 0, nullStyle = NullStyle.NIL)
	public String url;
	
	/**
	 * CredentialsHeader credentials header
	 */
	@Header(order = 0, nullStyle = NullStyle.NIL)
	public CredentialsHeader CredentialsHeader;

	public ParseUrlMessage() {
		super();
	}
}
