/*
 * Receives the FetchFederalRatings reply, a single FederalRatingsModel as body part 0 with the NIL
 * null style.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchFederalRatingsResponse", action="https://services.realty.example/Mobile/v13/Mobile/FetchFederalRatingsResponse")
public class FetchFederalRatingsResponseMessage
{
    @Body(order=0, nullStyle=NullStyle.NIL)
    public FederalRatingsModel FetchFederalRatingsResult;
}
