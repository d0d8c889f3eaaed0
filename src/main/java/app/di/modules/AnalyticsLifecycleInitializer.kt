/*
 * Adds the watchdog to the process-wide lifecycle, so it hears when the whole app starts or stops
 * rather than a single activity.
 */
package app.di.modules

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.fenrozo.android.analytics.inhouse_transport.InHouseAnalyticsWatchDog

class AnalyticsLifecycleInitializer(private val observer: InHouseAnalyticsWatchDog) : StartupTask {
    override fun initialize(application: Application) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }
}
