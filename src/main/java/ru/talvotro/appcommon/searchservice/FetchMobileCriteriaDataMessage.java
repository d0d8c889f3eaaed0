/*
 * Declares the FetchMobileCriteriaData request, which carries only the credentials header and no
 * body fields.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchMobileCriteriaData", action="https://services.realty.example/Mobile/v13/Mobile/FetchMobileCriteriaData")
public class FetchMobileCriteriaDataMessage
{
    @Header(nullStyle = NullStyle.NIL, order=0)
    public CredentialsHeader CredentialsHeader;
}
