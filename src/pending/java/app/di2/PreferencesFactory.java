/*
 * Supplies the TimeSource from FeaturesModule.provideStatsSource on every get(), taking no inputs.
 * It rejects a null result with an exception rather than passing it on.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import platform.time.TimeSource;

public final class PreferencesFactory implements Factory {
    public final FeaturesModule module;

    public PreferencesFactory(FeaturesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        TimeSource timeSource = module.provideStatsSource();
        Preconditions.checkNotNull(timeSource, "Cannot return null from a non-@Nullable @Provides method");
        return timeSource;
    }
}
