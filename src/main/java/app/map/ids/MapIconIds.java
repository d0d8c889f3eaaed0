/*
 * Four named int constants. Here minus and plus hold different values from the constants of the
 * same name in LegacyMapViewIds.
 */
package app.map.ids;

public final class MapIconIds {
    public static final int empty_result_on_map = 2131755223;
    public static final int minus = 2131755382;
    public static final int panorama = 2131755423;
    public static final int plus = 2131755450;
}
