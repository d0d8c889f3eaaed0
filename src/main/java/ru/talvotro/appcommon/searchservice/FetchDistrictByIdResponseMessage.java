/*
 * Receives the FetchDistrictById reply, a single District as body part 0 using the NIL null style.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchDistrictByIdResponse", action="https://services.realty.example/Mobile/v13/Mobile/FetchDistrictByIdResponse")
public class FetchDistrictByIdResponseMessage
{
    @Body(order=0, nullStyle=NullStyle.NIL)
    public District FetchDistrictByIdResult;
}
