package app.notifications.di

import com.onesignal.OneSignal
import p1.k.a2

/**
 * Stateless singleton; keeps nothing from the result after the call.
 */
internal object OneSignalNotificationOpenedHandler : OneSignal.OSNotificationWillShowInForegroundHandler {

    override fun notificationWillShowInForeground(result: a2) {
        result.complete(null)
    }
}
