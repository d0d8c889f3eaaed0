/*
 * Turns the fcm_push toggle off and runs the app's push setup so it goes through OneSignal. It
 * then drives OneSignal's static handlers by reflection with a notification built by hand. The
 * received handler must log a NotificationReceived event under the GoogleAnalytics tag. The opened
 * handler must start SavedSearchResultActivity with the id taken from the notification's data.
 */
package ru.talvotro.push

import com.fenrozo.android.toggles.DefaultToggle
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ru.talvotro.TalvotroApp
import ru.talvotro.saved_search.result.SavedSearchResultActivity

@RunWith(RobolectricTestRunner::class)
class NotificationHandlerTest {

    @Test
    fun withoutFcmTheOneSignalPushThatIsReceivedIsTrackedAndOneThatIsOpenedOpensItsSavedSearch() {
        val app = RuntimeEnvironment.getApplication() as TalvotroApp
        // The transformer keeps each toggle's key and remote flag and forces only fcm_push to
        // false. It is added before initialize so the push setup reads the changed value.
        app.component.features().addFeatureTransformer { t ->
            if (t.key == "fcm_push") DefaultToggle(t.key, false, t.isRemote()) else t
        }
        app.component.pushInitializerFactory.get().initialize(app)

        // OneSignal hands the opened notification to the handler the start gave it.
        val handler = OneSignal::class.java.getDeclaredField("notificationOpenedHandler")
            .apply { isAccessible = true }.get(null) as OneSignal.OSNotificationOpenedHandler
        // The custom JSON goes in as a string. Its "a" object holds savedSearchId 42, which the
        // opened handler turns into the saved_search_id extra checked at the end.
        val custom = JSONObject().put("i", "n-1").put("a", JSONObject().put("savedSearchId", 42))
        val notification = OSNotification::class.java.getDeclaredConstructor(JSONObject::class.java)
            .apply { isAccessible = true }.newInstance(JSONObject().put("custom", custom.toString()))
        // OneSignal builds the received handler that the manifest names; it tracks what is received.
        val received = OneSignal::class.java.getDeclaredField("remoteNotificationReceivedHandler")
            .apply { isAccessible = true }.get(null) as OneSignal.OSRemoteNotificationReceivedHandler
        // The event's only constructor is called with null as its first argument and the
        // notification as its second.
        received.remoteNotificationReceived(app, OSNotificationReceivedEvent::class.java.declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(null, notification) as OSNotificationReceivedEvent)
        // ShadowLog collects Log output, so the tracking call is seen through its log line.
        assertTrue(ShadowLog.getLogsForTag("GoogleAnalytics").any { "NotificationReceived" in it.msg })
        handler.notificationOpened(OSNotificationOpenedResult(notification, null))

        // Read from the application's shadow, where starts made through the application context
        // are recorded.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SavedSearchResultActivity::class.java.name, started.component!!.className)
        assertEquals(42, started.getIntExtra("saved_search_id", 0))
    }
}
