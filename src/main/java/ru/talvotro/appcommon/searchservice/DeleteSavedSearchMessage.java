/*
 * Describes the request to delete a saved search. It carries the credentials header plus a body of
 * user credentials followed by the search id.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(
    action = "https://services.talvotro.ru/Mobile/v13/Mobile/DeleteSavedSearch",
    namespace = "https://services.talvotro.ru/Mobile/v13",
    name = "DeleteSavedSearch")
public class DeleteSavedSearchMessage
{
    @Header(order = 0, nullStyle = NullStyle.NIL)
    public CredentialsHeader CredentialsHeader;
    
    @Body(order = 0, nullStyle = NullStyle.NIL)
    public UserCredentials credentials;

    /**
     * searchId is a primitive int, so it has no null style and an unset value is 0.
     */
    @Body(order = 1)
    public int searchId;
}
