/*
 * Holds the collaborators that toggle monitoring needs. It counts one metric per reported toggle,
 * named from the build prefix, the toggle key and the value.
 */
package app.di.bindings

import com.platform.android.analytics.AnalyticsTracker
import app.analytics.statsd.StatsEvent
import app.ui.res.BuildInfo
import app.ui.res.Schedulers
import app.analytics.statsd.statsdMetricPrefix

class ToggleMonitor(
    val analyticFeatures: ToggleObserver,
    val analytics: AnalyticsTracker,
    val crashlytics: FeatureListener,
    val schedulers: Schedulers,
    val buildInfo: BuildInfo
) {
    val disposables = io.reactivex.disposables.CompositeDisposable()

    fun reportToggle(toggle: RemoteToggle2<*>) {
        // Booleans become enabled or disabled, and other values use their string form; for
        // example, key dark with true gives prefix.toggles.dark.enabled.
        val value = (toggle.value as? Boolean)?.let {
            if (it) "enabled" else "disabled"
        } ?: toggle.value
        val event = statsdMetricPrefix(buildInfo) + ".toggles." + toggle.key + "." + value
        analytics.track(StatsEvent.Count(event))
    }
}
