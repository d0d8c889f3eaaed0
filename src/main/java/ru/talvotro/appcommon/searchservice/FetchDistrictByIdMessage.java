/*
 * Declares the FetchDistrictById request, which carries the credentials header and one int body
 * part, districtId; districtId holds 0 until the caller sets it.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchDistrictById", action="https://services.realty.example/Mobile/v13/Mobile/FetchDistrictById")
public class FetchDistrictByIdMessage
{
    @Header(nullStyle = NullStyle.NIL, order=0)
    public CredentialsHeader CredentialsHeader;

    @Body(order=0)
    public int districtId;
}
