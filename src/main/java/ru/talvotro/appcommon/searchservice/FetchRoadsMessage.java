/*
 * Request message listing roads for a region id together with a city id that may be null.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(name = "FetchRoads", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/FetchRoads")
public class FetchRoadsMessage {

	@Header(order = 0, nullStyle = NullStyle.NIL)
	public CredentialsHeader CredentialsHeader;

	/**
	 * This is always present in the body, since a primitive int cannot be null.
	 */
	@Body(order = 0)
	public int regionId;

	/**
	 * A boxed Integer is used here so that it can be null, and a null city uses the NIL null
	 * style.
	 */
	@Body(order = 1, nullStyle = NullStyle.NIL)
	public Integer cityId;
}
