/*
 * Response to FetchRoadsMessage, returning the roads as a list.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

import java.util.ArrayList;

@Message(name = "FetchRoadsResponse", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/FetchRoadsResponse")
public class FetchRoadsResponseMessage {

	/**
	 * Body element 0 is the road list, each entry read as a Road element in the service namespace,
	 * and a null list uses the NIL null style.
	 */
	@Body(order = 0, nullStyle = NullStyle.NIL, itemType = Road.class, itemNamespace = "https://services.talvotro.ru/Mobile/v13", itemName = "Road")
	public ArrayList<Road> FetchRoadsResult;
}
