package app.di.providers5

import android.app.Application
import app.Features
/* Waits for its classes: remove these two comment lines once they compile.
import com.platform.android.analytics.AnalyticsTracker
import app.analytics.AnalyticsTrackerImpl
import app.analytics.CacheListener
*/
import app.device2.DeviceIdProvider
import app.device2.DeviceIdentifier as DeviceIdProviderImpl
import p1.c.a.a0.x0.a as Preferences
import javax.inject.Singleton

open class InjectionModule {

/* Waits for its classes: remove these two comment lines once they compile.
    @Singleton
    fun provideAnalytics(
        observers: Set<@JvmSuppressWildcards CacheListener>,
        features: Features
    ): AnalyticsTracker {
        // The third argument is inverted: sending is on when sendingDisabled() returns false.
        return AnalyticsTrackerImpl(observers, features.analyticsEnabled(), !features.sendingDisabled())
    }
*/

    fun provideDeviceIdProvider(
        application: Application,
        sharedPreferences: Preferences,
        features: Features
    ): DeviceIdProvider {
        return DeviceIdProviderImpl(sharedPreferences, application.contentResolver, features.deviceIdSource())
    }

    /**
     * The id is read from the provider once, when this is created.
     */
    @Singleton
    fun provideDeviceId(deviceIdProvider: DeviceIdProvider): String {
        return deviceIdProvider.getDeviceId()
    }
}
