/*
 * Named int constants for map drawables. As compile-time constants, their values are copied into
 * any class that reads them.
 */
package app.map.ids;

public final class MapDrawables {
    public static final int map_dialog_background = 2131165554;
    public static final int map_screen_toolbar_background = 2131165556;
    public static final int pin_geo_36 = 2131165597;
}
