/*
 * Reads and writes typed values in the app's shared preferences through App.pref and
 * App.setSharedPreference. Each value has a private key constant and a default. The class keeps no
 * state of its own, so every instance sees the same stored values. Name and email fall back to
 * device data when nothing is stored, and getIdentifier creates a random id once and reuses it.
 */
package ru.talvotro.appcommon;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.UUID;

import ru.talvotro.android.App;

public class Settings {

    public enum ImageExpandCollapse {
        EXPAND, COLLAPSE
    }

    public static final String KEY_RECREATE_DB_ON_STARTUP = "RecreateDbOnStartup";

    public boolean getShownSwipeGesture() {
        // False until setShownSwipeGesture stores true.
        return App.<Boolean> pref(KEY_SHOWN_SWIPE_GESTURE, false, Boolean.class);
    }

    public void setShownSwipeGesture(boolean value) {
        App.setSharedPreference(KEY_SHOWN_SWIPE_GESTURE, value);
    }

    private static final String KEY_SHOWN_SWIPE_GESTURE = "ShownSwipeGesture";

    public boolean getShowFilterTip() {
        // Defaults to true, so the tip shows until turned off.
        return App.<Boolean> pref(KEY_SHOW_FILTER_TIP, true, Boolean.class);
    }

    public void setShowFilterTip(boolean value) {
        App.setSharedPreference(KEY_SHOW_FILTER_TIP, value);
    }

    private static final String KEY_SHOW_FILTER_TIP = "ShowFilterTip";

    public boolean getAskedToEnableGPS() {
        return App.<Boolean> pref(KEY_ASKED_TO_ENABLE_GPS, false, Boolean.class);
    }

    public void setAskedToEnableGPS(boolean value) {
        App.setSharedPreference(KEY_ASKED_TO_ENABLE_GPS, value);
    }

    private static final String KEY_ASKED_TO_ENABLE_GPS = "AskedToEnableGPS";

    public String getName() {
        // With no stored name, falls back to the phone's line number, which is not saved, so it is
        // looked up again on each call and may be null.
        String result = App.pref(KEY_NAME, null, String.class);
        if (result == null) {
            TelephonyManager tMgr = (TelephonyManager) App.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            result = tMgr.getLine1Number();
        }
        return result;
    }

    public void setName(String value) {
        App.setSharedPreference(KEY_NAME, value);
    }

    private static final String KEY_NAME = "Name";

    public String getEmail() {
        // With no stored address, falls back to the first account of type "com.google"; with no
        // such account the result is null.
        String result = App.pref(KEY_EMAIL, null, String.class);
        if (result == null) {
            Account[] accounts = AccountManager.get(App.getContext()).getAccountsByType("com.google");
            if (accounts.length > 0) {
                result = accounts[0].name;
            }
        }
        return result;
    }

    public void setEMail(String value) {
        App.setSharedPreference(KEY_EMAIL, value);
    }

    private static final String KEY_EMAIL = "EMail";

    public String getPhone() {
        // There is no fallback here, so the result is null until a phone number is set.
        return App.pref(KEY_PHONE, null, String.class);
    }

    public void setPhone(String value) {
        App.setSharedPreference(KEY_PHONE, value);
    }

    private static final String KEY_PHONE = "Phone";

    public boolean getImagery() {
        return App.<Boolean> pref(KEY_IMAGERY, true, Boolean.class);
    }

    public void setImagery(boolean value) {
        App.setSharedPreference(KEY_IMAGERY, value);
    }

    private static final String KEY_IMAGERY = "Imagery";

    public ImageExpandCollapse getImageExpandCollapse() {
        // The stored text must match a constant name. The setter stores toString(), which for this
        // enum is the name, so values round-trip, while other text makes valueOf throw
        // IllegalArgumentException.
        return Enum.valueOf(ImageExpandCollapse.class,
                App.pref(KEY_IMAGE_EXPAND_COLLAPSE, ImageExpandCollapse.EXPAND.toString(), String.class));
    }

    public void setImageExpandCollapse(ImageExpandCollapse value) {
        App.setSharedPreference(KEY_IMAGE_EXPAND_COLLAPSE, value.toString());
    }

    private static final String KEY_IMAGE_EXPAND_COLLAPSE = "ImageExpandCollapse";

    private static final String KEY_LANGUAGE = "Language";

    private static final String UNIQUE_USER_ID = "UniqueUserId";

    // Returns the stored identifier, creating and storing a random one on first call
    public static UUID getIdentifier() {
        // After the first call, the same UUID comes back from preferences; stored text that is not
        // UUID syntax makes fromString throw.
        String id = App.pref(UNIQUE_USER_ID, null, String.class);
        if (id == null) {
            id = UUID.randomUUID().toString();
            App.setSharedPreference(UNIQUE_USER_ID, id);
        }
        return UUID.fromString(id);
    }
    public void setLanguagePreference(boolean isEnglish) {
        // True means English; ErrorLog's "Toggle language" button flips this value.
        App.setSharedPreference(KEY_LANGUAGE, isEnglish
                );
    }
    public boolean getLanguagePreference() {
        // Defaults to false, so an unset preference reads as not English.
        return App.<Boolean> pref(KEY_LANGUAGE, false, Boolean.class);

    }
}
