package app.di.providers5

import android.app.Application
import app.Features
import com.platform.android.analytics.AnalyticsTracker
import app.analytics.AnalyticsTrackerImpl
import app.analytics.CacheListener
import app.device.DeviceIdProvider
import app.device.DeviceIdProviderImpl
import com.platform.android.util.preferences.Preferences
import javax.inject.Singleton

open class InjectionModule {

    @Singleton
    fun provideAnalytics(
        observers: Set<@JvmSuppressWildcards CacheListener>,
        features: Features
    ): AnalyticsTracker {
        // The third argument is inverted: sending is on when sendingDisabled() returns false.
        return AnalyticsTrackerImpl(observers, features.analyticsEnabled(), !features.sendingDisabled())
    }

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
