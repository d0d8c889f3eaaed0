/*
 * SOAP response for ParseUrl. Its body carries the UrlParseResult, written as nil when the result
 * is null.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(action = "https://services.talvotro.ru/Mobile/v13/Mobile/ParseUrlResponse", name = "ParseUrlResponse", namespace = "https://services.talvotro.ru/Mobile/v13")
public class ParseUrlResponseMessage {
	@Body(order = 0, nullStyle = NullStyle.NIL)
	public UrlParseResult ParseUrlResult;
	
	public ParseUrlResponseMessage() {
		super();
	}
}
