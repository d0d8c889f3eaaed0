package ru.talvotro.appcommon.infrastructure.providers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.infrastructure.RateThisApp;

/**
 * The legacy screens' theme and the runtime permissions their actions ask for.
 */
public final class AppTheme {

    private AppTheme() {
    }

    public static void applyTheme(Context context) {
        context.setTheme(R.style.Theme_Talvotro_Legacy);
    }

    /**
     * A contact with an agent counts as a good experience for the rating prompt.
     */
    public static void onInteraction(Context context) {
        RateThisApp.positiveExperienceOccured();
    }

    public static boolean hasPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True while the permission may still be asked for, i.e. the user has not refused it for good.
     */
    public static boolean shouldRequestPermission(Activity activity, String permission) {
        if (activity.shouldShowRequestPermissionRationale(permission)) {
            return true;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        String key = "permission_requested_" + permission;
        if (prefs.getBoolean(key, false)) {
            return false;
        }
        prefs.edit().putBoolean(key, true).apply();
        return true;
    }
}
