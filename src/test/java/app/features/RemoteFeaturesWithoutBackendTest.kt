/*
 * StandIn is never started here, so the fetch fails. The test waits for a record ending in
 * .startup.loading.error. It then expects an empty toggle cache.
 */
package app.features

import android.content.Context
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.talvotro.TalvotroApp
import ru.talvotro.backend.StandIn

/** No backend answers at the setting's address: the start keeps the defaults and caches nothing. */
@RunWith(RobolectricTestRunner::class)
class RemoteFeaturesWithoutBackendTest {

    @Test
    fun whenTheFetchFailsTheDefaultsStay() {
        val app = RuntimeEnvironment.getApplication() as TalvotroApp
        val records = app.component.statsdRecordStorageProvider.get()
        StandIn.await { records.read(100).any { it.name.endsWith(".startup.loading.error") } }
        assertTrue(app.getSharedPreferences("enabler_toggles_cache", Context.MODE_PRIVATE).all.isEmpty())
        // This is true here but false in RemoteFeaturesStartupTest, so here the value comes from
        // the default.
        assertTrue(app.component.features().nativeAdsInSearch().invoke())
    }
}
