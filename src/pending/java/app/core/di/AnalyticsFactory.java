/*
 * Supplies Analytics for injection by resolving the settings and dependency providers on each
 * get() call and passing both to a new Analytics; nothing is cached between calls.
 */
package app.core.di;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AnalyticsFactory implements Factory<Analytics> {
    public final Provider<AnalyticsSettings> settings;
    public final Provider<AnalyticsDependency> dependency;

    public AnalyticsFactory(Provider<AnalyticsSettings> settings
        , Provider<AnalyticsDependency> dependency) {
        this.settings = settings;
        this.dependency = dependency;
    }

    @Override
    public Analytics get() {
        return new Analytics(settings.get(), dependency.get());
    }
}
