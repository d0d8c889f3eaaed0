/*
 * Handles two OneSignal callbacks: a notification that arrives is only reported to analytics, and
 * an opened notification whose additional data carries a savedSearchId opens the saved-search deep
 * link. OneSignal can build it through the no-arg constructor, which takes analytics, the deep
 * link factory and the context from the application, or callers can pass those three directly. The
 * context that starts activities may be the Application rather than an Activity, so the launched
 * intent needs FLAG_ACTIVITY_NEW_TASK.
 */
package ru.talvotro.push

import android.content.Context
import android.content.Intent

import com.onesignal.OneSignal

import org.json.JSONObject

import p1.c.a.i.a
import p1.c.a.i.c
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult

import ru.talvotro.DeepLinkIntentFactoryImpl
import ru.talvotro.deeplink.DeepLinkIntentFactory
import ru.talvotro.deeplink.links.SavedSearchLink
import notification.analytics.NotificationReceivedEvent

class NotificationHandler(
        private val analytics: a,
        private val deepLinkIntentFactory: DeepLinkIntentFactory,
        private val context: Context
) : OneSignal.OSRemoteNotificationReceivedHandler, OneSignal.OSNotificationOpenedHandler {

    // OneSignal builds its received handler itself, from the class that the manifest's
    // com.onesignal.NotificationServiceExtension names, by a no-arg constructor: the app's component gives the rest.
    constructor() : this(ru.talvotro.android.App.getInstance() as ru.talvotro.TalvotroApp)
    private constructor(app: ru.talvotro.TalvotroApp) : this(app.component.analytics(), app.component.linkResolverProvider.get(), app)

    override fun remoteNotificationReceived(context: Context, notification: OSNotificationReceivedEvent) {
        (analytics as c).a(NotificationReceivedEvent())
    }

    override fun notificationOpened(openedResult: OSNotificationOpenedResult) {
        val notification: OSNotification? = openedResult.notification
        if (notification != null) {
            val data: JSONObject? = notification.additionalData
            // has() comes first because JSONObject's get throws JSONException for an absent key.
            if (data != null && data.has("savedSearchId")) {
                val value = data["savedSearchId"]
                if (value != null) {
                    // toString then toIntOrNull accepts both the number 42 and the string "42";
                    // 42.5, or JSONObject.NULL whose text is "null", yields null and nothing
                    // opens.
                    val id: Int? = value.toString().toIntOrNull()
                    if (id != null) {
                        val linkData = SavedSearchLink(id)
                        val intent = (deepLinkIntentFactory as DeepLinkIntentFactoryImpl).resolveIntent(linkData)
                        if (intent != null) {
                            // REORDER_TO_FRONT brings an existing instance of the target activity
                            // forward instead of stacking a new one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }
                    }
                }
            }
        }
    }
}
