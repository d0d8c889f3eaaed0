/*
 * Describes the reply to the create-token request. Its single body field carries the resulting
 * User, which is marked nil when null.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(
    action = "https://services.talvotro.ru/Mobile/v13/Mobile/CreateTokenResponse",
    namespace = "https://services.talvotro.ru/Mobile/v13",
    name = "CreateTokenResponse")
public class CreateTokenResponseMessage
{
    @Body(order = 0, nullStyle = NullStyle.NIL)
    public User CreateTokenResult;
}
