/*
 * Receives the FetchListingsCount reply, with the result wrapped in a ListingCountResult object as
 * body part 0 under the NIL null style.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchListingsCountResponse", action="https://services.realty.example/Mobile/v13/Mobile/FetchListingsCountResponse")
public class FetchListingsCountResponseMessage
{
    @Body(order=0, nullStyle=NullStyle.NIL)
    public ListingCountResult FetchListingsCountResult;
}
