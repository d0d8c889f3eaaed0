/*
 * Response to FetchRoadByIdMessage carrying a single Road in body element 0, with a null result
 * given the NIL null style.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(name = "FetchRoadByIdResponse", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/FetchRoadByIdResponse")
public class FetchRoadByIdResponseMessage {

	@Body(order = 0, nullStyle = NullStyle.NIL)
	public Road FetchRoadByIdResult;
}
