/*
 * View id constants for the legacy map: the five MapViewIds entries plus cancel, draw, minus and
 * plus.
 */
package app.map.ids.legacy;

public final class LegacyMapViewIds {
    public static final int body = 2131296354;
    public static final int cancel = 2131296373;
    public static final int close = 2131296415;
    public static final int draw = 2131296529;

    public static final int mapLayout = 2131296675;
    public static final int mapView = 2131296677;
    /**
     * minus and plus here match the values in MapScreenIds, not the same-named entries in
     * MapIconIds.
     */
    public static final int minus = 2131296709;
    public static final int moveToMyLocation = 2131296712;
    public static final int plus = 2131296792;
}
