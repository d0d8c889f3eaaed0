/*
 * Response to FetchSavedSearchesMessage. Its one body element holds a single SavedSearches object
 * rather than a list, and a null value uses the NIL null style.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(name = "FetchSavedSearchesResponse", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/FetchSavedSearchesResponse")
public class FetchSavedSearchesResponseMessage {

	@Body(order = 0, nullStyle = NullStyle.NIL)
	public SavedSearches FetchSavedSearchesResult;
}
