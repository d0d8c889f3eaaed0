/*
 * Request message that asks for one region by its numeric id, with the credentials header
 * alongside the body.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(name = "FetchRegionById", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/FetchRegionById")
public class FetchRegionByIdMessage {

	@Header(order = 0, nullStyle = NullStyle.NIL)
	public CredentialsHeader CredentialsHeader;

	/**
	 * This is a primitive int, so it can never be null and stays 0 unless it is set.
	 */
	@Body(order = 0)
	public int regionId;
}
