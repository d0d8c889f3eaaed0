/*
 * Builds an Rx consumer that takes each toggle it receives and reports its value through
 * ToggleMonitor. It also counts a cache hit or miss metric and notifies the crashlytics listener.
 * The cache is reached by casting monitor fields down to ToggleEnabler and SharedPrefsToggleCache.
 */
package app.di.bindings

import app.analytics.statsd.StatsEvent
import app.di2.NoOpFeatureListener
import app.features.RelayingFeatures
import app.analytics.statsd.statsdMetricPrefix
import io.reactivex.functions.Consumer

internal fun ToggleHitTracker(monitor: ToggleMonitor): Consumer<RemoteToggle2<*>> {
    return Consumer {
        // toggles monitoring
        monitor.reportToggle(it)
        // cache monitoring: a hit when the cached version matches the current one
        val enabler = (monitor.analyticFeatures as RelayingFeatures).storage as ToggleEnabler
        // It is a hit only when the stored version equals originVersionCode; an empty cache reads
        // 0, so origin 5 gives miss.
        val cacheState = if ((enabler.cache as SharedPrefsToggleCache).versionCode == enabler.originVersionCode) "hit" else "miss"
        val event = statsdMetricPrefix(monitor.buildInfo) + ".cache." + it.key + "." + cacheState
        monitor.analytics.track(StatsEvent.Count(event))
        // crashlytics monitoring
        (monitor.crashlytics as NoOpFeatureListener).onFeatureChanged(it as RemoteToggle2<Any>)
    }
}
