/*
 * Two named layout constants. Their _old counterparts in the legacy package have different values.
 */
package app.map.ids;

public final class MapViewLayouts {
    public static final int empty_dialog = 2131492980;
    public static final int extended_yandex_map_view = 2131492986;
}
