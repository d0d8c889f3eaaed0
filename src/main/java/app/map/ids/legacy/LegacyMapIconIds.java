/*
 * Holds the same four names and values as MapIconIds. Editing one class leaves the other
 * unchanged.
 */
package app.map.ids.legacy;

public final class LegacyMapIconIds {
    public static final int empty_result_on_map = 2131755223;
    public static final int minus = 2131755382;
    public static final int panorama = 2131755423;
    public static final int plus = 2131755450;
}
