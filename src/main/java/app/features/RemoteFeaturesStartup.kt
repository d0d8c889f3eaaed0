/*
 * Loads remote feature toggles when the application starts, but only if remote features are
 * enabled. It first subscribes, on the io scheduler, to the relay stream of toggles and records
 * each one as a hit. It then requests the toggle list from the API for a fixed package name, maps
 * the response to a ToggleSet and syncs that set into storage. Success and failure each send a
 * statsd event, and a failure is also logged.
 */
package app.features

import android.app.Application
import app.AppNavigator
import app.analytics.AnalyticsTrackerImpl
import app.di.bindings.ToggleDependencies
import app.di.bindings.ToggleErrorLogger
import app.di.bindings.ToggleEnabler
import app.di.bindings.ToggleHitTracker
import app.di.bindings.ToggleMonitor
import app.di.bindings.ToggleNoopConsumer
import app.di.bindings.ToggleSync
import app.di.modules.AppInitializer
import app.statsd.di.StatsEvent
import app.toggle.ToggleSet
import app.ui.res.SchedulersImpl
import app.ui.res.logError
import javax.inject.Inject
import app.analytics.statsd.statsdMetricPrefix
import io.reactivex.Single
import io.reactivex.functions.Consumer

class RemoteFeaturesStartup @Inject constructor(
    val features: AppNavigator,
    private val storage: ToggleSync,
    private val touchMonitor: ToggleMonitor,
    private val fetchInteractor: RemoteFeaturesSource,
    private val loadingMonitor: ToggleDependencies
) : AppInitializer {

    override fun initialize(application: Application) {
        val remoteFeaturesEnabled: Boolean = features.remoteFeatures.invoke()

        // When the remoteFeatures check returns false, nothing is subscribed and nothing is
        // fetched.
        if (!remoteFeaturesEnabled)
            return

        this.touchMonitor.disposables.clear()

        // The casts require analyticFeatures to be a RelayingFeatures and schedulers to be a
        // SchedulersImpl. If either is not, a ClassCastException is thrown here, before any fetch
        // starts.
        val remoteFeaturesDisposable = (touchMonitor.analyticFeatures as RelayingFeatures).featureStream
            .doOnNext(ToggleHitTracker(touchMonitor))
            .subscribeOn((touchMonitor.schedulers as SchedulersImpl).io())
            .subscribe(ToggleNoopConsumer, ToggleErrorLogger)
        this.touchMonitor.disposables.add(remoteFeaturesDisposable)

        (fetchInteractor as TalvotroRemoteFeaturesSource).let { featureSource: TalvotroRemoteFeaturesSource ->
            featureSource.api.getToggles("ru.talvotro.app")
        }.map(TogglesResponseMapper).let { single: Single<ToggleSet> ->
            single.subscribe(Consumer<ToggleSet> { remoteToggles ->
                (storage as ToggleEnabler).sync(remoteToggles)
                // This runs only after sync returns, and the later cast requires storage to be a
                // ToggleEnabler. The event name is the build's statsd prefix followed by
                // ".startup.loading.success".
                val eventName = statsdMetricPrefix(loadingMonitor.buildInfo) + ".startup.loading.success"
                (loadingMonitor.analytics as AnalyticsTrackerImpl).track(StatsEvent(eventName))
            }, Consumer<Throwable> { error ->
                run {
                    val eventName = statsdMetricPrefix(loadingMonitor.buildInfo) + ".startup.loading.error"
                    (loadingMonitor.analytics as AnalyticsTrackerImpl).track(StatsEvent(eventName))
                    // Errors from the request or from the mapping end up here, with the same
                    // prefix but ".startup.loading.error".
                    logError("RemoteFeatures", "Failed to load remote toggles", error)
                }
            })
        }
    }
}
