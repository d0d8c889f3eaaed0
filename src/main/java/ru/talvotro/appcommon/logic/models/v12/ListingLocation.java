/*
 * A map point as two doubles, serialized in the v12 namespace; the empty constructor leaves both
 * coordinates at 0.0.
 */
package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "v12")
public class ListingLocation {
    @Serialize
    public double latitude;

    @Serialize
    public double longitude;

    public ListingLocation() { }

    public ListingLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
