/*
 * Builds a new ToggleDependencies on every get() call from an AnalyticsTracker and a BuildInfo,
 * each taken from its provider at that moment. Whether those inputs are shared depends on the
 * providers passed in.
 */
package app.di.bindings;

import javax.inject.Provider;

import com.platform.android.analytics.AnalyticsTracker;
import app.ui.res.BuildInfo;

import dagger.internal.Factory;

/**
 * Creates {@link ToggleDependencies} instances.
 */
public final class ServiceHolderFactory implements Factory {

    public final Provider<AnalyticsTracker> trackerProvider;

    public final Provider<BuildInfo> buildInfoProvider;

    public ServiceHolderFactory(final Provider<AnalyticsTracker> cache,
                                final Provider<BuildInfo> preferences) {
        this.trackerProvider = cache;
        this.buildInfoProvider = preferences;
    }

    @Override
    public Object get() {
        // The tracker is resolved before the build info because Java evaluates arguments left to
        // right.
        return new ToggleDependencies(this.trackerProvider.get(), this.buildInfoProvider.get());
    }

}
