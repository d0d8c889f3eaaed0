/*
 * Builds a ToggleMonitor on each get() from four injected providers plus a fresh
 * NoOpFeatureListener. Every call pulls a new value from each provider in the order features,
 * schedulers, analytics, build info. It then passes them to the constructor in a different order:
 * features, analytics, listener, schedulers, build info.
 */
package app.di2;

import app.features.RelayingFeatures;
import com.platform.android.analytics.AnalyticsTracker;
import app.di.bindings.ToggleMonitor;
import app.ui.res.BuildInfo;
import app.ui.res.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsManagerFactory implements Factory {
    public final Provider<RelayingFeatures> featuresProvider;

    public final Provider<Schedulers> schedulersProvider;

    public final Provider<AnalyticsTracker> analyticsProvider;

    public final Provider<BuildInfo> buildInfoProvider;

    public AnalyticsManagerFactory(
            Provider<RelayingFeatures> featuresProvider
            , Provider<Schedulers> schedulersProvider
            , Provider<AnalyticsTracker> analyticsProvider
            , Provider<BuildInfo> buildInfoProvider
    ) {
        this.featuresProvider = featuresProvider;
        this.schedulersProvider = schedulersProvider;
        this.analyticsProvider = analyticsProvider;
        this.buildInfoProvider = buildInfoProvider;
    }

    @Override
    public Object get() {
        RelayingFeatures features = featuresProvider.get();
        Schedulers schedulers = schedulersProvider.get();
        AnalyticsTracker analytics = analyticsProvider.get();
        BuildInfo buildInfo = buildInfoProvider.get();
        // The listener is not injected: a new NoOpFeatureListener is made on every call, so each
        // ToggleMonitor gets its own instance.
        NoOpFeatureListener listener = new NoOpFeatureListener();
        ToggleMonitor monitor = new ToggleMonitor(features, analytics, listener, schedulers, buildInfo);
        // This check cannot fail, since a constructor never yields null. It keeps the same shape
        // as the module-backed factories.
        Preconditions.checkNotNull(monitor, "Cannot return null from a non-@Nullable @Provides method");
        return monitor;
    }
}
