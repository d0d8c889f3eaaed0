package core.common.preferences

import android.content.SharedPreferences

/**
 * The app's key-value Preferences over a SharedPreferences file; callers that need the file itself
 * read [sharedPreferences].
 */
open class PreferencesImpl(val sharedPreferences: SharedPreferences) : p1.c.a.a0.x0.a {
    override fun getBoolean(key: String, default: Boolean): Boolean = sharedPreferences.getBoolean(key, default)

    override fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }
}
