/*
 * Defines the RegisterUserResponse SOAP message, whose single body element RegisterUserResult
 * holds a UserManagementResult, written as nil when null.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace = "https://services.realty.example/Mobile/v13", name = "RegisterUserResponse", action = "https://services.realty.example/Mobile/v13/Mobile/RegisterUserResponse")
@SuppressWarnings("unused")
public class RegisterUserResponseMessage
{
    @Body(order = 0, nullStyle = NullStyle.NIL)
    public UserManagementResult RegisterUserResult;
}
