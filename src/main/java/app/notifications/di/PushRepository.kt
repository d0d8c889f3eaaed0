package app.notifications.di

/**
 * Registers the device's push token with the backend: registerPushToken for OneSignal's token,
 * registerPushTokenV2 for Firebase's.
 */
interface PushRepository {
    fun registerPushToken(pushToken: String)

    fun registerPushTokenV2(pushToken: String)
}
