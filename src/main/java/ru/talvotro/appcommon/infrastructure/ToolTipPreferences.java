/*
 * Each tip is one boolean shared preference under its own key. It is read with false as the
 * default, so a tip counts as unseen until its setter stores true.
 */
package ru.talvotro.appcommon.infrastructure;

import ru.talvotro.android.App;

/**
 * Which tips of the map and results screens the user has already seen or closed.
 */
public final class ToolTipPreferences {

    /**
     * These strings are the stored preference names; changing one loses what was saved under the
     * old name, and every user sees that tip again.
     */
    private static final String MAP_LEGEND_DISMISSED = "ToolTip.MapLegendDismissed";
    private static final String SAVED_SEARCH_LEGEND_CLOSED = "ToolTip.SavedSearchLegendClosed";
    private static final String DRAW_SEARCH_TIP_SHOWN = "ToolTip.DrawSearchTipShown";

    private ToolTipPreferences() {
    }

    public static boolean isMapLegendDismissed() {
        return App.pref(MAP_LEGEND_DISMISSED, false, Boolean.class);
    }

    public static void setMapLegendDismissed(boolean dismissed) {
        App.setSharedPreference(MAP_LEGEND_DISMISSED, dismissed);
    }

    public static void setSavedSearchLegendClosed(boolean closed) {
        App.setSharedPreference(SAVED_SEARCH_LEGEND_CLOSED, closed);
    }

    public static boolean isDrawSearchTipShown() {
        return App.pref(DRAW_SEARCH_TIP_SHOWN, false, Boolean.class);
    }

    public static void setDrawSearchTipShown(boolean shown) {
        App.setSharedPreference(DRAW_SEARCH_TIP_SHOWN, shown);
    }
}
