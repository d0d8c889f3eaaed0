/*
 * Request message for nearby areas around a point. It has one credentials header and three body
 * parts, placed in the order given by each annotation's order value (0, 1, 2).
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(name = "FetchNearbyAreasByLocation", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/FetchNearbyAreasByLocation")
public class FetchNearbyAreasByLocationMessage {

	@Header(order = 0, nullStyle = NullStyle.NIL)
	public CredentialsHeader CredentialsHeader;

	@Body(order = 0, nullStyle = NullStyle.NIL)
	public GeoLatLong location;

	/**
	 * Unlike the location and criteria parts, this one sets no nullStyle.
	 */
	@Body(order = 1)
	public AreaSuggestionType areaType;

	@Body(order = 2, nullStyle = NullStyle.NIL)
	public SearchCriteria criteria;
}
