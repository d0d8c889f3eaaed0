/*
 * Receives the FetchDistrictRatings reply, whose only body part is a DistrictRatingsModel marked
 * with the NIL null style.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchDistrictRatingsResponse", action="https://services.realty.example/Mobile/v13/Mobile/FetchDistrictRatingsResponse")
public class FetchDistrictRatingsResponseMessage
{
    @Body(order=0, nullStyle=NullStyle.NIL)
    public DistrictRatingsModel FetchDistrictRatingsResult;
}
