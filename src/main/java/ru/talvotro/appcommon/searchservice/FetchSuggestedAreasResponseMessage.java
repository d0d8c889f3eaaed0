/*
 * Response to FetchSuggestedAreasMessage, returning the suggestions as a list.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

import java.util.ArrayList;

@Message(name = "FetchSuggestedAreasResponse", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/FetchSuggestedAreasResponse")
public class FetchSuggestedAreasResponseMessage {

	/**
	 * Each list item is read as an AreaSuggestion element in the service namespace. The whole list
	 * is body element 0 and uses the NIL null style.
	 */
	@Body(order = 0, nullStyle = NullStyle.NIL, itemType = AreaSuggestion.class, itemNamespace = "https://services.talvotro.ru/Mobile/v13", itemName = "AreaSuggestion")
	public ArrayList<AreaSuggestion> FetchSuggestedAreasResult;
}
