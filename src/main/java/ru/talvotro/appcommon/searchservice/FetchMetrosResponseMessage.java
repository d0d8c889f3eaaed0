/*
 * Receives the FetchMetros reply as a list of Metro objects.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

import java.util.ArrayList;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchMetrosResponse", action="https://services.realty.example/Mobile/v13/Mobile/FetchMetrosResponse")
public class FetchMetrosResponseMessage
{
    /**
     * The item settings name each list entry Metro in the service namespace and map it to the
     * Metro class.
     */
    @Body(order=0, nullStyle=NullStyle.NIL,
            itemName="Metro", itemNamespace="https://services.realty.example/Mobile/v13",
            itemType=Metro.class)
    public ArrayList<Metro> FetchMetrosResult;
}
