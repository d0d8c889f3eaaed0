/*
 * Holds the reply to FetchAreaRatingsFeedback: a single AreaRatingsFeedback result as body part 0,
 * marked with the NIL null style.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchAreaRatingsFeedbackResponse", action="https://services.realty.example/Mobile/v13/Mobile/FetchAreaRatingsFeedbackResponse")
public class FetchAreaRatingsFeedbackResponseMessage
{
    @Body(order=0, nullStyle=NullStyle.NIL)
    public AreaRatingsFeedback FetchAreaRatingsFeedbackResult;
}
