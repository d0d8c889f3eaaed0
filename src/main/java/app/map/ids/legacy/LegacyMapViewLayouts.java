/*
 * Layout constants for the legacy map, with values distinct from the unsuffixed names in
 * MapViewLayouts.
 */
package app.map.ids.legacy;

public final class LegacyMapViewLayouts {
    public static final int empty_dialog_old = 2131492981;
    public static final int extended_yandex_map_view_old = 2131492987;
}
