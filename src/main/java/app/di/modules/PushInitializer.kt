/*
 * Registers this device's push token through pushRepository at startup, on one of two paths chosen
 * by features.isNeedUseFcmPush(). When that returns false, OneSignal is set up, and any user id it
 * already reports overwrites both stored token keys and is registered. A stored token not marked
 * as delivered is then sent again. When it returns true, the stored FCM token is read and sent
 * through registerPushTokenV2.
 */
package app.di.modules

import android.app.Application
import app.AppNavigator
import p1.c.a.i.a as AnalyticsTracker
import app.location.di.LocationIntents
import app.navigation.Navigable
import app.notifications.di.OneSignalNotificationOpenedHandler
import app.notifications.di.PushRepository
import app.preferences.AppPreferences
import com.onesignal.OneSignal
import javax.inject.Inject
import com.onesignal.OSDeviceState
import ru.talvotro.push.NotificationHandler

class PushInitializer @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val features: AppNavigator,
    private val pushRepository: PushRepository,
    private val preferences: AppPreferences,
    private val deepLinkIntentFactory: Navigable
) : StartupTask {
    override fun initialize(application: Application) {
        if (!features.isNeedUseFcmPush()) {
            // Seeds preferences.pushToken from the last OneSignal token, so the resend further
            // down has a value even when OneSignal reports no device state.
            val currentPushToken = LocationIntents.getString(preferences.sharedPreferences, "os_push_token")
            preferences.pushToken = currentPushToken

            OneSignal.initWithContext(application)
            OneSignal.setNotificationWillShowInForegroundHandler(OneSignalNotificationOpenedHandler)
            OneSignal.setNotificationOpenedHandler(NotificationHandler(analytics, deepLinkIntentFactory, application))
            OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")

            // The device state can only be read once OneSignal has a context; without one it is
            // null, so only the previously stored token can be re-sent.
            val state: OSDeviceState? = OneSignal.getDeviceState()
            // The id is written under both keys and the delivered flag is cleared, so it counts as
            // unsent until something sets that flag to true.
            state?.userId?.run {
                LocationIntents.putString(preferences.sharedPreferences, "push_token", this)
                LocationIntents.putString(preferences.sharedPreferences, "os_push_token", this)
                preferences.isPushTokenDelivered = false
                pushRepository.registerPushToken(this)
            }
            // Example: with no device state the block above is skipped, and if the flag is false,
            // the token read at the top is registered again.
            if (!preferences.isPushTokenDelivered) {
                preferences.pushToken?.let { pushRepository.registerPushToken(it) }
            }

        } else {
            // The FCM path reads its own key and never touches OneSignal.
            val currentPushToken = LocationIntents.getString(preferences.sharedPreferences, "fcm_push_token")
            preferences.pushToken = currentPushToken
            preferences.isPushTokenDelivered = false
            if (!preferences.isPushTokenDelivered) {
                // Null when no FCM token has been stored yet; nothing is sent in that case.
                preferences.pushToken?.let {
                    pushRepository.registerPushTokenV2(it)
                }
            }
        }
    }
}
