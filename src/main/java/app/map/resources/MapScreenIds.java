/*
 * View id constants for the map screen. mapView, minus and plus share values with
 * LegacyMapViewIds, and mapView also shares its value with MapViewIds.
 */
package app.map.resources;

public final class MapScreenIds {
    public static final int backpress = 2131296347;
    public static final int extendedYandexMap = 2131296549;

    public static final int mainToolbar = 2131296671;

    public static final int mapView = 2131296677;
    public static final int minus = 2131296709;
    public static final int panorama = 2131296776;
    public static final int plus = 2131296792;
    public static final int toolbar = 2131296992;
}
