/*
 * Dagger factory that turns an AdvertsCountPresenter from its provider into an ItemBlueprint
 * through the module's provideAdvertsCountDelegate, throwing if the module returns null. The
 * presenter is fetched on every get call, so the delegate shares it with other users only if that
 * provider is scoped.
 */
package app.di.station2;

import app.search.card.AdvertsCountPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationRepositoryFactory implements Factory {

    public final SearchCardModule module;

    public final Provider<AdvertsCountPresenter> stationProvider;

    public StationRepositoryFactory(SearchCardModule module, Provider<AdvertsCountPresenter> stationProvider) {
        this.module = module;
        this.stationProvider = stationProvider;
    }

    @Override
    public Object get() {
        com.fenrozo.konveyor.blueprint.ItemBlueprint delegate = module.provideAdvertsCountDelegate(stationProvider.get());
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
