/*
 * Request message for area suggestions, built from a search text and a count.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(name = "FetchSuggestedAreas", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/FetchSuggestedAreas")
public class FetchSuggestedAreasMessage {

	@Header(order = 0, nullStyle = NullStyle.NIL)
	public CredentialsHeader CredentialsHeader;

	/**
	 * This may be null, and a null text is given the NIL null style.
	 */
	@Body(order = 0, nullStyle = NullStyle.NIL)
	public String searchText;

	/**
	 * This is a primitive int, so it is always present and is 0 if the caller never sets it.
	 */
	@Body(order = 1)
	public int count;
}
