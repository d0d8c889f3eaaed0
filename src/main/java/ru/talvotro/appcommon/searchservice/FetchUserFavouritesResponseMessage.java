/*
 * Response to FetchUserFavouritesMessage. Body element 0 is a single ListingResultsPage object
 * rather than a list, and a null result uses the NIL null style.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(name = "FetchUserFavouritesResponse", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/FetchUserFavouritesResponse")
public class FetchUserFavouritesResponseMessage {

	@Body(order = 0, nullStyle = NullStyle.NIL)
	public ListingResultsPage FetchUserFavouritesResult;
}
