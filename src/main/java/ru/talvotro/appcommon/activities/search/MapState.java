/*
 * Serializable snapshot of a map view: a marked point with its description and price, plus zoom
 * level, centre and an imagery flag, written in the numbered order.
 */
package ru.talvotro.appcommon.activities.search;

import com.cybebex.xml.Serialize;

import ru.talvotro.appcommon.searchservice.GeoLatLong;

@Serialize
public class MapState
{
    @Serialize(order = 1)
    public GeoLatLong latLong;

    @Serialize(order = 2)
    public String description;

    @Serialize(order = 3)
    public double price;

    @Serialize(order = 4)
    public int zoomLevel;

    @Serialize(order = 5)
    public GeoLatLong centre;

    @Serialize(order = 6)
    public boolean imagery;
}
