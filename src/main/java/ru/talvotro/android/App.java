/*
 * Keeps the running Application in a static field from onCreate on, and tracks the foreground
 * activity through lifecycle callbacks using a weak reference. The static helpers read resources
 * and default SharedPreferences through that field, so they must not run before onCreate.
 * setSharedPreference and pref share one encoding per type, with doubles stored as long bits, so a
 * value must be read back with the type it was written with. The app component and the config are
 * built lazily on first request and kept after that.
 */
package ru.talvotro.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.lang.ref.WeakReference;

import ru.talvotro.appcommon.R;
import ru.talvotro.di.AppComponent;
import ru.talvotro.di.DaggerAppComponent;

/**
 * The legacy Application: static access to the application, the foreground activity, default
 * shared preferences, string resources, the build's {@link AppConfig} and the SOAP service URL.
 */
public class App extends Application {

    /**
     * Bound to the main looper, so runnables posted here run on the UI thread whichever thread
     * posts them.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private static App instance;
    /**
     * Weak so that a finished activity can still be garbage collected. It starts empty, so
     * getCurrentActivity returns null until the first activity is created.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    private AppComponent appComponent;
    private AppConfig config;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else runs; every static accessor below dereferences it.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Both created and resumed update the reference, so the activity that most
                // recently came forward is the one tracked.
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears only if the destroyed activity is still the tracked one. With A resumed,
                // then B created, then A destroyed, the reference stays on B.
                if (currentActivity.get() == activity) {
                    currentActivity = new WeakReference<>(null);
                }
            }
        });
    }

    public static App getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        // Built on the first call with this Application and reused by every later call.
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder().application(this).build();
        }
        return appComponent;
    }

    public static AppConfig getConfig() {
        // Lazy like the component; instance must already have been set by onCreate.
        if (instance.config == null) {
            instance.config = new TalvotroAppConfig(instance);
        }
        return instance.config;
    }

    /** The SOAP service URL: the "ServiceUrl" preference, else the configured default. */
    public String getServiceUrl() {
        // The default is read from resources on every call, even when the preference exists.
        return pref("ServiceUrl", getString(R.string.service_url), String.class);
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /** The foreground activity, or null. */
    public static Activity getCurrentActivityContext() {
        return currentActivity.get();
    }

    /** The foreground activity, else the application. */
    public static Context getCurrentContext() {
        Activity activity = currentActivity.get();
        // Falls back to the application when no activity is tracked or the tracked one has been
        // collected.
        return activity != null ? activity : instance;
    }

    public static String getSupportEmail() {
        return instance.getString(R.string.support_email);
    }

    public static Integer getCountryId() {
        // The resource integer comes back boxed as an Integer.
        return instance.getResources().getInteger(R.integer.country_id);
    }

    // region strings

    public static String getResString(int id) {
        return instance.getString(id);
    }

    public static String str(int id) {
        return instance.getString(id);
    }

    public static String getStringResource(int id) {
        return instance.getString(id);
    }

    public static String getResourceString(int id) {
        return instance.getString(id);
    }

    // endregion

    // region preferences

    public static SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(instance);
    }

    /** Stores a Boolean, Integer, Long, Float, Double or (as text) any other value; null removes the key. */
    public static void setSharedPreference(String key, Object value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // null removes the key rather than storing anything, so pref then returns its default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            // SharedPreferences has no double type, so the raw bits go in as a long. For example,
            // 1.5 is stored as 4609434218613702656, and only pref with Double.class turns it back
            // into 1.5.
            editor.putLong(key, Double.doubleToLongBits((Double) value));
        } else {
            // Any other type is kept as its toString text, so a Short 5 reads back only as the
            // String "5".
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    public static void setPreference(String key, Object value) {
        setSharedPreference(key, value);
    }

    public static void savePreference(String key, Object value) {
        setSharedPreference(key, value);
    }

    /** Reads a value stored by {@link #setSharedPreference}, or the default when the key is absent. */
    public static <T> T pref(String key, T defaultValue, Class<T> type) {
        SharedPreferences preferences = getSharedPreferences();
        // The default is returned only for an absent key; a present key is always read with the
        // requested type.
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        Object value;
        // type must match how the value was written, because SharedPreferences throws
        // ClassCastException when, for example, an int is read as Boolean.
        if (type == Boolean.class) {
            value = preferences.getBoolean(key, false);
        } else if (type == Integer.class) {
            value = preferences.getInt(key, 0);
        } else if (type == Long.class) {
            value = preferences.getLong(key, 0L);
        } else if (type == Float.class) {
            value = preferences.getFloat(key, 0f);
        } else if (type == Double.class) {
            value = Double.longBitsToDouble(preferences.getLong(key, 0L));
        } else {
            // Every other requested type reads a String, so type.cast below throws
            // ClassCastException for a type such as Short.
            value = preferences.getString(key, null);
        }
        return type.cast(value);
    }

    public static <T> T getPreference(String key, T defaultValue, Class<T> type) {
        return pref(key, defaultValue, type);
    }

    public static void removeSharedPreference(String key) {
        getSharedPreferences().edit().remove(key).apply();
    }

    public static void removePreference(String key) {
        removeSharedPreference(key);
    }

    // endregion
}
