package ru.talvotro.appcommon;

import ru.talvotro.android.App;

/**
 * Preferences of the newer legacy screens: the contact details typed into forms, the language
 * switch and the times of the background syncs.
 */
public class LanguageSettings {

    private static final String KEY_NAME = "LanguageSettings.Name";
    private static final String KEY_EMAIL = "LanguageSettings.Email";
    private static final String KEY_MOBILE_NUMBER = "LanguageSettings.MobileNumber";
    private static final String KEY_ENGLISH = "LanguageSettings.English";
    private static final String KEY_FAVOURITES_SYNC_DATE = "LanguageSettings.FavouritesSyncDate";
    private static final String KEY_NEXT_SYNC_TIME = "LanguageSettings.NextSyncTime";

    public String getName() {
        return App.pref(KEY_NAME, null, String.class);
    }

    public void setName(String name) {
        App.setSharedPreference(KEY_NAME, name);
    }

    public String getEmail() {
        return App.pref(KEY_EMAIL, null, String.class);
    }

    public void setEmail(String email) {
        App.setSharedPreference(KEY_EMAIL, email);
    }

    public static String getMobileNumber() {
        return App.pref(KEY_MOBILE_NUMBER, null, String.class);
    }

    public static void setMobileNumber(String mobileNumber) {
        App.setSharedPreference(KEY_MOBILE_NUMBER, mobileNumber);
    }

    public boolean isEnglish() {
        return App.pref(KEY_ENGLISH, false, Boolean.class);
    }

    public void setEnglish(boolean english) {
        App.setSharedPreference(KEY_ENGLISH, english);
    }

    /** When the favourites were last synced (milliseconds, UTC); 0 before the first sync. */
    public static long getFavouritesSyncDate() {
        return App.pref(KEY_FAVOURITES_SYNC_DATE, 0L, Long.class);
    }

    public static void setFavouritesSyncDate(long time) {
        App.setSharedPreference(KEY_FAVOURITES_SYNC_DATE, time);
    }

    /** When the next periodic sync is due (milliseconds); 0 when it is due now. */
    public static long getNextSyncTime() {
        return App.pref(KEY_NEXT_SYNC_TIME, 0L, Long.class);
    }

    public static void setNextSyncTime(long time) {
        App.setSharedPreference(KEY_NEXT_SYNC_TIME, time);
    }
}
