/*
 * Response to FetchRegionsMessage, holding the returned regions.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

import java.util.ArrayList;

@Message(name = "FetchRegionsResponse", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/FetchRegionsResponse")
public class FetchRegionsResponseMessage {

	/**
	 * Body element 0 is a list whose items are Region elements in the service namespace, and the
	 * list itself uses the NIL null style.
	 */
	@Body(order = 0, nullStyle = NullStyle.NIL, itemType = Region.class, itemNamespace = "https://services.talvotro.ru/Mobile/v13", itemName = "Region")
	public ArrayList<Region> FetchRegionsResult;
}
