package app.notifications.di

import com.onesignal.OneSignal
import p1.k.a2

/**
 * Stateless singleton; keeps nothing from the result after the call.
 */
internal object OneSignalNotificationOpenedHandler : OneSignal.u {

    override fun a(result: a2) {
        result.a(null)
    }
}
