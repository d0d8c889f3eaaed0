/*
 * Feeds MessagingService remote messages and a new token as Firebase would, then checks the
 * notifications it posts and the registration it sends to the backend. Each push carries its data
 * as a JSON string under the payload key. A savedSearch push yields a notification whose content
 * intent opens SavedSearchResultActivity with that search's id.
 */
package ru.talvotro.push

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talvotro.BackendRule
import ru.talvotro.saved_search.result.SavedSearchResultActivity

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * setupService creates the service and calls onCreate. JUnit builds a new test instance for
     * each test, so each test gets its own service.
     */
    private val service = Robolectric.setupService(MessagingService::class.java)

    @Test
    fun aSavedSearchPushShowsANotificationThatOpensItsResults() {
        val payload = """{"title":"Новые объявления","body":"3 новых по поиску","type":"savedSearch",
            "parameters":{"type":"savedSearch","savedSearchId":"42"}}"""
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("payload", payload) }))

        val manager = backend.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Новые объявления", shadowOf(notification).contentTitle)
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SavedSearchResultActivity::class.java.name, opens.component!!.className)
        // The payload's id is the string "42" but the extra is read as an Int, so the service
        // converts it. A 0 here would mean the extra was missing or stored as another type.
        assertEquals(42, opens.getIntExtra("saved_search_id", 0))
    }

    @Test
    fun aLaterSavedSearchPushLeavesTheEarlierNotificationOpeningItsOwnSearch() {
        // Two pushes of the same type arrive one after the other. The check below would read 2 if
        // the second push had replaced the extras of the first notification's PendingIntent.
        for ((title, id) in listOf("Новые дома" to "1", "Новые комнаты" to "2")) {
            val payload = """{"title":"$title","body":"Есть новые","type":"savedSearch",
                "parameters":{"type":"savedSearch","savedSearchId":"$id"}}"""
            service.onMessageReceived(RemoteMessage(Bundle().apply { putString("payload", payload) }))
        }

        val manager = backend.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single with a predicate fails unless exactly one notification has that title, so the
        // first notification must still be posted.
        val houses = shadowOf(manager).allNotifications.single { shadowOf(it).contentTitle == "Новые дома" }
        assertEquals(1, shadowOf(houses.contentIntent).savedIntent.getIntExtra("saved_search_id", 0))
    }

    @Test
    fun aNewTokenIsRegisteredWithTheBackend() {
        service.onNewToken("fcm-token-1")
        // Registration is asynchronous, so the test waits until the backend has recorded a request
        // for this token, then reads the method name from that recorded request.
        backend.await { backend.server.backend.devices()["fcm-token-1"] != null }
        assertEquals("Mobile.RegisterDeviceV2", backend.server.backend.devices().getValue("fcm-token-1").get("method").asString)
    }
}
