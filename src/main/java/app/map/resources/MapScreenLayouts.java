/*
 * Two named layout constants for the map screen, read by callers as compile-time ints.
 */
package app.map.resources;

public final class MapScreenLayouts {
    public static final int activity_map_fullscreen = 2131492896;
    public static final int map = 2131493025;
}
