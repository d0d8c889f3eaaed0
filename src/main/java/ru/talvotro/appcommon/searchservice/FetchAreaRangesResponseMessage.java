/*
 * Response for FetchAreaRanges whose body holds one list of AreaRangeCollection items, declared
 * with that item name in the service namespace and with the NIL null style for a missing list.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

import java.util.ArrayList;

@Message(action = "https://services.talvotro.ru/Mobile/v2/Mobile/FetchAreaRangesResponse",
        name = "FetchAreaRangesResponse",
        namespace = "https://services.talvotro.ru/Mobile/v2")
public class FetchAreaRangesResponseMessage {

    @Body(itemName = "AreaRangeCollection", itemNamespace = "https://services.talvotro.ru/Mobile/v2",
            itemType = AreaRangeCollection.class, nullStyle = NullStyle.NIL, order = 0)
    public ArrayList<AreaRangeCollection> FetchAreaRangesResult;
}
