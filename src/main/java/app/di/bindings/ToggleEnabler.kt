package app.di.bindings

import app.toggle.ToggleSet

/**
 * Checks the cached version code with [originVersionCode].
 *
 * If the app was upgraded, the cache is cleared.
 *
 */
class ToggleEnabler(
    val cache: ToggleCache,
    val originVersionCode: Int
) : ToggleSync {

    init {
        // Throws ClassCastException unless cache is a SharedPrefsToggleCache.
        val prefsCache = cache as SharedPrefsToggleCache
        // Strictly less: an equal or higher stored version keeps both caches.
        if (prefsCache.versionCode < originVersionCode) {
            // The app was upgraded, clear the cache.
            prefsCache.togglesPrefs.edit().clear().commit()
            prefsCache.versionPrefs.edit().clear().commit()
        }
    }

    fun getToggle(key: String): Any? = (cache as SharedPrefsToggleCache).getToggle(key)

    fun sync(remoteToggles: ToggleSet) {
        val prefsCache = cache as SharedPrefsToggleCache
        prefsCache.applyToggles(remoteToggles)
        // This key must equal VERSION_CODE_KEY, which versionCode reads back.
        prefsCache.versionPrefs.edit().putInt("enabler_version_code_key", originVersionCode).commit()
    }
}
