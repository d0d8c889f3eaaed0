/*
 * Holds the items grouped at one map coordinate, plus a public ignore flag that the constructor
 * leaves false.
 */
package ru.talvotro.appcommon.infrastructure.providers;

import java.util.ArrayList;

import ru.talvotro.appcommon.searchservice.GeoLatLong;

public class MapGroup<T> {
    public ArrayList<T> groupItems;
    public GeoLatLong coordinates;
    public boolean ignore;

    public MapGroup(ArrayList<T> groupItems, GeoLatLong coordinates) {
        this.groupItems = groupItems;
        this.coordinates = coordinates;
    }
}
