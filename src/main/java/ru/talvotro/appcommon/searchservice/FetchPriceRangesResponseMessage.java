/*
 * Response for FetchPriceRanges whose body holds one list of PriceRangeCollection items, declared
 * with that item name in the service namespace and with the NIL null style for a missing list.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

import java.util.ArrayList;

@Message(action = "https://services.talvotro.ru/Mobile/v2/Mobile/FetchPriceRangesResponse",
        name = "FetchPriceRangesResponse",
        namespace = "https://services.talvotro.ru/Mobile/v2")
public class FetchPriceRangesResponseMessage {

    @Body(itemName = "PriceRangeCollection", itemNamespace = "https://services.talvotro.ru/Mobile/v2",
            itemType = PriceRangeCollection.class, nullStyle = NullStyle.NIL, order = 0)
    public ArrayList<PriceRangeCollection> FetchPriceRangesResult;
}
