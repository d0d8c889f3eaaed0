/*
 * Stores and reads whether the draw-search tutorial was shown, as a single DbSettings row under a
 * fixed key in the session DAO.
 */
package ru.talvotro.appcommon.infrastructure;

import ru.talvotro.appcommon.database.dao.DbSettings;

public class SettingsManager {
    private static String DRAW_SEARCH_TUTORIAL_SHOWN = "TutorialShown";

    /**
     * Loads the existing row, or creates one with the key, then sets the value; insertOrReplace
     * writes it back, keeping one row for the key.
     */
    public static void setDrawSearchTutorialShown(boolean value) {
        DbSettings settings = getCurrentDrawSearchSettings();
        if (settings == null)
            settings = new DbSettings(DRAW_SEARCH_TUTORIAL_SHOWN);
        settings.setBoolean(value);
        DaoManager.getSessionInstance().getDbSettingsDao().insertOrReplace(settings);
    }

    private static DbSettings getCurrentDrawSearchSettings() {
        return DaoManager.getSessionInstance().getDbSettingsDao().load(DRAW_SEARCH_TUTORIAL_SHOWN);
    }

    /**
     * A missing row reads as false, so the tutorial counts as not shown until it is set.
     */
    public static boolean getDrawSearchTutorialShown() {
        DbSettings dbSettings = getCurrentDrawSearchSettings();
        return dbSettings != null ? dbSettings.getBoolean() : false;
    }
}
