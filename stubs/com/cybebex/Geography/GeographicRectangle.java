// Stand-in for the Cybebex library's geographic rectangle: north and south latitudes, west and east longitudes.
package com.cybebex.Geography;

public class GeographicRectangle {
    private final double north;
    private final double west;
    private final double south;
    private final double east;

    public GeographicRectangle(double north, double west, double south, double east) {
        this.north = north;
        this.west = west;
        this.south = south;
        this.east = east;
    }

    public GeographicRectangle(GeoPoint topLeft, GeoPoint bottomRight) {
        this(topLeft.getLatitude(), topLeft.getLongitude(), bottomRight.getLatitude(), bottomRight.getLongitude());
    }

    public double getNorth() {
        return north;
    }

    public double getWest() {
        return west;
    }

    public double getSouth() {
        return south;
    }

    public double getEast() {
        return east;
    }
}
