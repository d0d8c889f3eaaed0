/*
 * Handles notifications that arrive while the app is in the foreground. Completing with null tells
 * OneSignal to display nothing.
 */
package app.notifications.di

import com.onesignal.OneSignal
import com.onesignal.OSNotificationReceivedEvent

internal object OneSignalNotificationOpenedHandler : OneSignal.OSNotificationWillShowInForegroundHandler {

    override fun notificationWillShowInForeground(result: OSNotificationReceivedEvent) {
        result.complete(null)
    }
}
