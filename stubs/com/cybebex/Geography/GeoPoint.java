// Stand-in for the Cybebex library's geographic point: a latitude and a longitude in degrees.
package com.cybebex.Geography;

public class GeoPoint implements GeographicPoint {
    private final double latitude;
    private final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
