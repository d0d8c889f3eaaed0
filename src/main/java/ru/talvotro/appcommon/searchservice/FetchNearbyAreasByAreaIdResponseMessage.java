/*
 * Response message for looking up nearby areas by area id. The service's answer is read into a
 * single list field.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

import java.util.ArrayList;

@Message(name = "FetchNearbyAreasByAreaIdResponse", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/FetchNearbyAreasByAreaIdResponse")
public class FetchNearbyAreasByAreaIdResponseMessage {

	/**
	 * Body element 0 holds the result list. Each item is a NearbyArea element in the service
	 * namespace, and a null list is given the NIL null style.
	 */
	@Body(order = 0, nullStyle = NullStyle.NIL, itemType = NearbyArea.class, itemNamespace = "https://services.talvotro.ru/Mobile/v13", itemName = "NearbyArea")
	public ArrayList<NearbyArea> FetchNearbyAreasByAreaIdResult;
}
