/*
 * Declares the FetchNearbyAreasByAreaId request: the credentials header, then areaId, an area type
 * and a SearchCriteria as body parts 0 to 2.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchNearbyAreasByAreaId", action="https://services.realty.example/Mobile/v13/Mobile/FetchNearbyAreasByAreaId")
public class FetchNearbyAreasByAreaIdMessage
{
    @Header(nullStyle = NullStyle.NIL, order=0)
    public CredentialsHeader CredentialsHeader;

    @Body(order=0)
    public int areaId;

    /**
     * Typed AreaSuggestionType, not the AreaType that FetchAreaRatingsFeedbackMessage uses for its
     * field of the same name.
     */
    @Body(order=1)
    public AreaSuggestionType areaType;

    @Body(nullStyle = NullStyle.NIL, order=2)
    public SearchCriteria criteria;
}
