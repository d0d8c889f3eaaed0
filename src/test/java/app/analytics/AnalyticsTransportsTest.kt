package app.analytics

import android.content.ContentProvider
import android.content.pm.PackageManager
import app.analytics.statsd.StatsEvent
import app.events.PhoneContactEvent
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper.shadowMainLooper
import java.time.Duration
import ru.talvotro.TalvotroApp
import ru.talvotro.backend.StandIn
import ru.talvotro.bottom_navigation.BottomNavigationActivity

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

        // Robolectric starts none of the manifest's content providers (robolectric#8461): they start here, as
        // Android starts them with the process. Then the launcher's screen is left, so the app goes to the
        // background (after the process lifecycle's delay): the watch dog has both transports schedule their tasks.
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        Robolectric.buildActivity(BottomNavigationActivity::class.java, component.activityIntentFactory().createLauncherIntent())
            .setup().pause().stop()
        shadowMainLooper().idleFor(Duration.ofSeconds(1))

        StandIn.await { clickstream.size == 0 && statsd.size == 0 }
        val batches = StandIn.received().groupBy({ it.get("method").asString }, { it.get("batch") })
        val events = batches.getValue("clickstream").flatMap { it.asJsonObject.getAsJsonArray("events") }
        assertTrue(events.any { it.asJsonObject.getAsJsonObject("metadata").get("phone")?.asString == "+79001234567" })
        val records = batches.getValue("statsd").flatMap { it.asJsonArray }
        assertTrue(records.any { it.asJsonObject.get("name").asString == "talvotro.android.advert.call" })
    }
}
