/*
 * Response to FetchRegionByIdMessage. The single Region result sits in body element 0, and a null
 * result uses the NIL null style.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(name = "FetchRegionByIdResponse", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/FetchRegionByIdResponse")
public class FetchRegionByIdResponseMessage {

	@Body(order = 0, nullStyle = NullStyle.NIL)
	public Region FetchRegionByIdResult;
}
