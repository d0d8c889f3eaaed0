/*
 * Defines the SaveSearchResponse SOAP message, whose body element SaveSearchResult holds a Search
 * object, written as nil when null.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(namespace = "https://services.realty.example/Mobile/v13", name = "SaveSearchResponse", action = "https://services.realty.example/Mobile/v13/Mobile/SaveSearchResponse")
@SuppressWarnings("unused")
public class SaveSearchResponseMessage
{
    @Body(order = 0, nullStyle = NullStyle.NIL)
    public Search SaveSearchResult;
}
