package app.di2;

import app.di.AppDependencies;
import app.di.modules.AppInitializer;
import app.di.modules.StartupTask;
import app.ui.res.Schedulers;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields the AppDependencies that provideAppInitializer builds from the StartupTask set, the
 * AppInitializer set and the schedulers, passed in that order. The sets are fetched anew on each
 * get(), and an empty set is passed on as is.
 */
public final class RatingSetFactory implements Factory {
    public final FeaturesModule module;

    public final Provider<Set<StartupTask>> sinksProvider;

    public final Provider<Set<AppInitializer>> watchDogsProvider;

    public final Provider<Schedulers> schedulersProvider;

    public RatingSetFactory(
            FeaturesModule module
            , Provider<Set<StartupTask>> sinksProvider
            , Provider<Set<AppInitializer>> watchDogsProvider
            , Provider<Schedulers> schedulersProvider
    ) {
        this.module = module;
        this.sinksProvider = sinksProvider;
        this.watchDogsProvider = watchDogsProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        AppDependencies startup = module.provideAppInitializer(
                sinksProvider.get()
                , watchDogsProvider.get()
                , schedulersProvider.get()
        );
        Preconditions.checkNotNull(startup, "Cannot return null from a non-@Nullable @Provides method");
        return startup;
    }
}
