/*
 * Drawable constants for the legacy map. pin_geo_36 has the same value as MapDrawables.pin_geo_36.
 */
package app.map.ids.legacy;

public final class LegacyMapDrawables {
    public static final int map_dialog_background_old = 2131165555;
    public static final int map_screen_toolbar_background_old = 2131165557;
    public static final int pin_geo_36 = 2131165597;
}
