/*
 * Describes the create-token request. The credentials go in the header, and the username and
 * password go in the body in that order.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(
        action = "https://services.talvotro.ru/Mobile/v13/Mobile/CreateToken", 
        namespace = "https://services.talvotro.ru/Mobile/v13",
        name = "CreateToken")
public class CreateTokenMessage
{
    @Header(order = 0, nullStyle = NullStyle.NIL)
    public CredentialsHeader CredentialsHeader;
    
    @Body(order = 0, nullStyle = NullStyle.NIL)
    public String username;

    /**
     * Header and body orders are counted separately, so password at 1 follows username at 0 in the
     * body.
     */
    @Body(order = 1,nullStyle = NullStyle.NIL)
    public String password;
}
