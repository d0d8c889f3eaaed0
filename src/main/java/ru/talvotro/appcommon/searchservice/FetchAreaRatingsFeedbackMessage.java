/*
 * Describes the FetchAreaRatingsFeedback request: a credentials header, then four body parts whose
 * order values 0 to 3 fix their sequence; the header and body each count their order from 0.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchAreaRatingsFeedback", action="https://services.realty.example/Mobile/v13/Mobile/FetchAreaRatingsFeedback")
public class FetchAreaRatingsFeedbackMessage
{
    @Header(nullStyle = NullStyle.NIL, order=0)
    public CredentialsHeader CredentialsHeader;

    @Body(order=0)
    public AreaType areaType;

    @Body(order=1)
    public int areaId;

    @Body(order=2)
    public int page;

    /**
     * Carries the NIL null style, which areaType does not; areaId and page are ints, so when left
     * unset they hold 0.
     */
    @Body(nullStyle = NullStyle.NIL, order=3)
    public AreaRatingsFeedbackType feedbackType;
}
