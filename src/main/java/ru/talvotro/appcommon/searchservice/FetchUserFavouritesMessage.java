/*
 * Request message for a user's favourites. It carries credentials in both header and body, then
 * sort order, listing type, and a start and count, as body parts 0 to 4.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(name = "FetchUserFavourites", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/FetchUserFavourites")
public class FetchUserFavouritesMessage {

	@Header(order = 0, nullStyle = NullStyle.NIL)
	public CredentialsHeader CredentialsHeader;

	@Body(order = 0, nullStyle = NullStyle.NIL)
	public UserCredentials credentials;

	@Body(order = 1, nullStyle = NullStyle.NIL)
	public OrderType sortOrder;

	@Body(order = 2, nullStyle = NullStyle.NIL)
	public ListingType listingType;

	/**
	 * Start and count are primitive ints, so both are always present and default to 0 when unset,
	 * unlike the nullable object parts before them.
	 */
	@Body(order = 3)
	public int listingStart;

	@Body(order = 4)
	public int listingCount;
}
