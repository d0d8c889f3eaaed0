/*
 * Receives the FetchDevelopment reply, holding one Development as body part 0 with the NIL null
 * style.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchDevelopmentResponse", action="https://services.realty.example/Mobile/v13/Mobile/FetchDevelopmentResponse")
public class FetchDevelopmentResponseMessage
{
    @Body(order=0, nullStyle=NullStyle.NIL)
    public Development FetchDevelopmentResult;
}
