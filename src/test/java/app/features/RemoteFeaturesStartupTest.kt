/*
 * Starts StandIn once for the class. Checks that the app's start fetches the remote toggles and
 * caches them in the enabler_toggles_cache preferences. Checks that features() then follows the
 * cached value. It also waits for a statsd record whose name ends in .startup.loading.success.
 */
package app.features

import android.content.Context
import app.clickstream.network.StatsdRecordStorage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.talvotro.TalvotroApp
import ru.talvotro.backend.StandIn

@RunWith(RobolectricTestRunner::class)
class RemoteFeaturesStartupTest {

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
    fun theStartFetchesTheTogglesCachesThemAndTheyDecide() {
        val app = RuntimeEnvironment.getApplication() as TalvotroApp
        val cache = app.getSharedPreferences("enabler_toggles_cache", Context.MODE_PRIVATE)
        // The cache is written asynchronously after the start, so the test waits for the key
        // before reading it.
        StandIn.await { cache.contains("native_ads_in_search") }
        // The fallback given is true, so a false can only come from the fetched value.
        assertFalse(cache.getBoolean("native_ads_in_search", true))
        assertFalse(app.component.features().nativeAdsInSearch().invoke())
        val records = app.component.statsdRecordStorageProvider.get()
        StandIn.await { records.read(100).any { it.name.endsWith(".startup.loading.success") } }
    }
}
