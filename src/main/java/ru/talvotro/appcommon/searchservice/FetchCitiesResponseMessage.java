/*
 * Receives the FetchCities reply as a list of City objects.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Body;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

import java.util.ArrayList;

@Message(namespace="https://services.realty.example/Mobile/v13", name="FetchCitiesResponse", action="https://services.realty.example/Mobile/v13/Mobile/FetchCitiesResponse")
public class FetchCitiesResponseMessage
{
    /**
     * The item settings name each list entry City in the service namespace and map it to the City
     * class.
     */
    @Body(order=0, nullStyle=NullStyle.NIL,
            itemName="City", itemNamespace="https://services.realty.example/Mobile/v13",
            itemType=City.class)
    public ArrayList<City> FetchCitiesResult;
}
