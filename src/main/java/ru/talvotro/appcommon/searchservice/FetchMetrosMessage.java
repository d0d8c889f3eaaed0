/*
 * Declares the FetchMetros request, shaped like FetchDistrictsMessage: after the credentials
 * header it has an int regionId and a boxed cityId that may be left null.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchMetros", action="https://services.realty.example/Mobile/v13/Mobile/FetchMetros")
public class FetchMetrosMessage
{
    @Header(nullStyle = NullStyle.NIL, order=0)
    public CredentialsHeader CredentialsHeader;

    @Body(order=0)
    public int regionId;

    @Body(order=1, nullStyle = NullStyle.NIL)
    public Integer cityId;
}
