/*
 * Receives the FetchMobileCriteriaData reply, whose single body part is a MobileCriteriaData
 * object under the NIL null style.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchMobileCriteriaDataResponse", action="https://services.realty.example/Mobile/v13/Mobile/FetchMobileCriteriaDataResponse")
public class FetchMobileCriteriaDataResponseMessage
{
    @Body(order=0, nullStyle=NullStyle.NIL)
    public MobileCriteriaData FetchMobileCriteriaDataResult;
}
