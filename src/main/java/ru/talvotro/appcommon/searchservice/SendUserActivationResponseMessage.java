/*
 * Response message for SendUserActivation, whose body holds a single UserManagementResult marked
 * nullStyle NIL.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace = "https://services.listings.example/Mobile/v13", name = "SendUserActivationResponse", action = "https://services.listings.example/Mobile/v13/Mobile/"
        + "SendUserActivationResponse")
public class SendUserActivationResponseMessage {

    @Body(order = 0, nullStyle = NullStyle.NIL)
    public UserManagementResult SendUserActivationResult;
}
