/*
 * Receives the FetchCityRatings reply, whose single body part is a CityRatingsModel using the NIL
 * null style.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchCityRatingsResponse", action="https://services.realty.example/Mobile/v13/Mobile/FetchCityRatingsResponse")
public class FetchCityRatingsResponseMessage
{
    @Body(order=0, nullStyle=NullStyle.NIL)
    public CityRatingsModel FetchCityRatingsResult;
}
