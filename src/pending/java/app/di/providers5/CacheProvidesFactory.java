/*
 * Delegates to InjectionModule.provideAnalytics, passing the current set of CacheListener and the
 * Features from their providers, and returns the resulting AnalyticsTracker. Listeners are
 * resolved before features. Unlike the plain constructor factories, it rejects a null result.
 */
package app.di.providers5;

import java.util.Set;

import javax.inject.Provider;

import app.Features;
import com.platform.android.analytics.AnalyticsTracker;
import app.analytics.CacheListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link AnalyticsTracker} from {@link InjectionModule}.
 */
public final class CacheProvidesFactory implements Factory {

    public final InjectionModule module;

    public final Provider<Set<CacheListener>> listenersProvider;

    public final Provider<Features> featuresProvider;

    public CacheProvidesFactory(final InjectionModule module,
                                final Provider<Set<CacheListener>> listeners,
                                final Provider<Features> features) {
        this.module = module;
        this.listenersProvider = listeners;
        this.featuresProvider = features;
    }

    @Override
    public Object get() {
        final AnalyticsTracker tracker = this.module.provideAnalytics(
                this.listenersProvider.get(),
                this.featuresProvider.get()
        );
        // If provideAnalytics returns null, this throws NullPointerException with the message, so
        // a null tracker never reaches dependents.
        Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
        return tracker;
    }

}
