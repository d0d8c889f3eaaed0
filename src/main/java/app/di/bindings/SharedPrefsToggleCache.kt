/*
 * Keeps boolean toggles and an app version code in two private SharedPreferences files.
 * applyToggles replaces the whole toggle file with a remote ToggleSet, and ToggleEnabler writes
 * and clears the version.
 */
package app.di.bindings

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.toggle.ToggleSet

@SuppressLint("ApplySharedPref")
class SharedPrefsToggleCache(
    context: Context
) : ToggleCache {

    val togglesPrefs: SharedPreferences = context.getSharedPreferences(
        "enabler_toggles_cache", Context.MODE_PRIVATE
    )

    val versionPrefs: SharedPreferences = context.getSharedPreferences(
        "enabler_version_cache", Context.MODE_PRIVATE
    )

    /**
     * Reads 0 when no version was ever stored.
     */
    val versionCode: Int
        get() = versionPrefs.getInt(VERSION_CODE_KEY, 0)

    /**
     * Returns null for keys never stored, so absent and false stay distinct.
     */
    fun getToggle(key: String): Boolean? {
        return if (key in togglesPrefs) {
            togglesPrefs.getBoolean(key, false)
        } else {
            null
        }
    }

    fun applyToggles(remoteToggles: ToggleSet) {
        val editor = togglesPrefs.edit()
        editor.clear()
        remoteToggles.toggles.forEach {
            editor.putBoolean(it.key, it.enabled)
        }
        // commit writes synchronously, which is why ApplySharedPref is suppressed.
        editor.commit()
    }

    companion object {
        private const val VERSION_CODE_KEY = "enabler_version_code_key"
    }
}
