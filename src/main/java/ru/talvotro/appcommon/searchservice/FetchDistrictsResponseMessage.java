/*
 * Receives the FetchDistricts reply as a list of District objects.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

import java.util.ArrayList;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchDistrictsResponse", action="https://services.realty.example/Mobile/v13/Mobile/FetchDistrictsResponse")
public class FetchDistrictsResponseMessage
{
    /**
     * The item settings name each list entry District in the service namespace and map it to the
     * District class.
     */
    @Body(order=0, nullStyle=NullStyle.NIL,
            itemName="District", itemNamespace="https://services.realty.example/Mobile/v13",
            itemType=District.class)
    public ArrayList<District> FetchDistrictsResult;
}
