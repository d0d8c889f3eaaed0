/*
 * Defines the ResetUserPasswordResponse SOAP message; its one body element,
 * ResetUserPasswordResult, returns a UserManagementResult, as the RegisterUser response does.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace = "https://services.realty.example/Mobile/v13", name = "ResetUserPasswordResponse", action = "https://services.realty.example/Mobile/v13/Mobile/ResetUserPasswordResponse")
@SuppressWarnings("unused")
public class ResetUserPasswordResponseMessage
{
    @Body(order = 0, nullStyle = NullStyle.NIL)
    public UserManagementResult ResetUserPasswordResult;
}
