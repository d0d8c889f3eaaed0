/*
 * Request message that fetches one road by id, with the same header-plus-single-int-body layout as
 * FetchRegionByIdMessage.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(name = "FetchRoadById", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/FetchRoadById")
public class FetchRoadByIdMessage {

	@Header(order = 0, nullStyle = NullStyle.NIL)
	public CredentialsHeader CredentialsHeader;

	/**
	 * This is a primitive int, so it defaults to 0 when left unset rather than being null.
	 */
	@Body(order = 0)
	public int roadId;
}
