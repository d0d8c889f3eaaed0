/*
 * Request message for saved searches that carries two separate credential values: a
 * CredentialsHeader in the header and a UserCredentials object as body element 0, both with the
 * NIL null style.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(name = "FetchSavedSearches", namespace = "https://services.talvotro.ru/Mobile/v13", action = "https://services.talvotro.ru/Mobile/v13/Mobile/FetchSavedSearches")
public class FetchSavedSearchesMessage {

	@Header(order = 0, nullStyle = NullStyle.NIL)
	public CredentialsHeader CredentialsHeader;

	@Body(order = 0, nullStyle = NullStyle.NIL)
	public UserCredentials credentials;
}
