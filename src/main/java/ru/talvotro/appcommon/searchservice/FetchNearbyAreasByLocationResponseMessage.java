/*
 * Response counterpart to FetchNearbyAreasByLocationMessage, carrying the matching areas as a list
 * of NearbyArea items.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

import java.util.ArrayList;

@Message(name = "FetchNearbyAreasByLocationResponse", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/FetchNearbyAreasByLocationResponse")
public class FetchNearbyAreasByLocationResponseMessage {

	/**
	 * Item type, namespace and element name describe each list entry, and the list as a whole is
	 * body element 0 with the NIL null style.
	 */
	@Body(order = 0, nullStyle = NullStyle.NIL, itemType = NearbyArea.class, itemNamespace = "https://services.talvotro.ru/Mobile/v13", itemName = "NearbyArea")
	public ArrayList<NearbyArea> FetchNearbyAreasByLocationResult;
}
