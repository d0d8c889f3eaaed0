/*
 * View id constants. Every name and value here is repeated unchanged in LegacyMapViewIds.
 */
package app.map.ids;

public final class MapViewIds {
    public static final int body = 2131296354;
    public static final int close = 2131296415;

    public static final int mapLayout = 2131296675;
    public static final int mapView = 2131296677;
    public static final int moveToMyLocation = 2131296712;
}
