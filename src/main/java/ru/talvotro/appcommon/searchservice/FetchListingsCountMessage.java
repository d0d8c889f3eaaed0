/*
 * Declares the FetchListingsCount request, which combines a RegionCriteria and a SearchCriteria as
 * body parts 0 and 1 behind the credentials header; both are objects and may be null under the NIL
 * style.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchListingsCount", action="https://services.realty.example/Mobile/v13/Mobile/FetchListingsCount")
public class FetchListingsCountMessage
{
    @Header(nullStyle = NullStyle.NIL, order=0)
    public CredentialsHeader CredentialsHeader;

    @Body(nullStyle = NullStyle.NIL, order=0)
    public RegionCriteria regionCriteria;

    @Body(nullStyle = NullStyle.NIL, order=1)
    public SearchCriteria searchCriteria;
}
