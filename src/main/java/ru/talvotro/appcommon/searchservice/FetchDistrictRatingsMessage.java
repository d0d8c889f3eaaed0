/*
 * Declares the FetchDistrictRatings request; it matches FetchDistrictByIdMessage in shape, a
 * credentials header plus an int districtId, but targets a different operation name and action.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchDistrictRatings", action="https://services.realty.example/Mobile/v13/Mobile/FetchDistrictRatings")
public class FetchDistrictRatingsMessage
{
    @Header(nullStyle = NullStyle.NIL, order=0)
    public CredentialsHeader CredentialsHeader;

    @Body(order=0)
    public int districtId;
}
