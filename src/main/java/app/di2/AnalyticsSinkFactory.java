/*
 * Turns the watchdog from watchDogProvider into a StartupTask through
 * FeaturesModule.provideAnalyticsTask, and turns a null result into an exception from
 * Preconditions.checkNotNull.
 */
package app.di2;

import app.di.modules.StartupTask;

import com.fenrozo.android.analytics.inhouse_transport.InHouseAnalyticsWatchDog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsSinkFactory implements Factory {
    public final FeaturesModule module;

    public final Provider<InHouseAnalyticsWatchDog> watchDogProvider;

    public AnalyticsSinkFactory(
            FeaturesModule module
            , Provider<InHouseAnalyticsWatchDog> watchDogProvider
    ) {
        this.module = module;
        this.watchDogProvider = watchDogProvider;
    }

    @Override
    public Object get() {
        // The watchdog is fetched on every get(), so whether calls share one instance depends on
        // how watchDogProvider is bound.
        StartupTask task = module.provideAnalyticsTask(watchDogProvider.get());
        Preconditions.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
