/*
 * Counts app launches for the rate-this-app prompt, adding one per call only while both checks
 * below hold.
 */
package app.di.modules

import android.app.Application
import app.AppNavigator
import app.preferences.AppPreferences
import javax.inject.Inject

class LaunchCounterInitializer @Inject constructor(private val preferences: AppPreferences, private val features: AppNavigator) : AppInitializer {
    override fun initialize(application: Application) {
        // Example: a count of 3 with both flags true becomes 4; with either flag false it stays 3.
        if (features.isNeedUpdateAfter() && preferences.isNeedRateThisApp) {
            preferences.launchAppCount++
            preferences.launchAppCount = preferences.launchAppCount
        }
    }
}
