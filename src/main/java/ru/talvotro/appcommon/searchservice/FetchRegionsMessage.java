/*
 * Request message for the region list. It carries only the credentials header and has no body
 * parts to set.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(name = "FetchRegions", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/FetchRegions")
public class FetchRegionsMessage {

	@Header(order = 0, nullStyle = NullStyle.NIL)
	public CredentialsHeader CredentialsHeader;
}
