package app.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.statsd.StatsEvent
import app.events.PhoneContactEvent
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.talvotro.TalvotroApp
import ru.talvotro.backend.StandIn

@RunWith(RobolectricTestRunner::class)
class AnalyticsTransportsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startTheStandIn() {
            StandIn.start()
        }

        @JvmStatic
        @AfterClass
        fun stopTheStandIn() = StandIn.stop()
    }

    @Test
    fun eventsAreStoredAndSentToTheirEndpointsByTheirTasksWhenTheAppGoesToTheBackground() {
        val component = (RuntimeEnvironment.getApplication() as TalvotroApp).component
        component.analytics().track(PhoneContactEvent("Listing", "Listing_1014", "+79001234567"))
        component.analytics().track(StatsEvent.Count("talvotro.android.advert.call"))
        val clickstream = component.clickstreamStorage()
        val statsd = component.statsdRecordStorageProvider.get()
        // The start's toggles report to the same storages meanwhile, so the events are looked for.
        assertTrue(clickstream.read(100).any { it.get("eventId").asInt == 3392 })
        assertTrue(statsd.read(100).any { it.name == "talvotro.android.advert.call" })

        // The app goes to the background: the watch dog has both transports schedule their tasks.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)

        StandIn.await { clickstream.size == 0 && statsd.size == 0 }
        val batches = StandIn.received().groupBy({ it.get("method").asString }, { it.get("batch") })
        val events = batches.getValue("clickstream").flatMap { it.asJsonObject.getAsJsonArray("events") }
        assertTrue(events.any { it.asJsonObject.getAsJsonObject("metadata").get("phone")?.asString == "+79001234567" })
        val records = batches.getValue("statsd").flatMap { it.asJsonArray }
        assertTrue(records.any { it.asJsonObject.get("name").asString == "talvotro.android.advert.call" })
    }
}
