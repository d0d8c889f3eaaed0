/*
 * Dagger factory that turns the SearchCardPresenter from its provider into an ItemBlueprint
 * through the module's provideSearchCardDelegate. A null delegate throws. The presenter is fetched
 * on every get call, so a new delegate sees the same presenter as earlier ones only when that
 * provider returns a shared instance.
 */
package app.di.station2;

import app.search.card.SearchCardPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationSessionFactory implements Factory {

    public final SearchCardModule module;

    public final Provider<SearchCardPresenter> stationComponentProvider;

    public StationSessionFactory(SearchCardModule module, Provider<SearchCardPresenter> stationComponentProvider) {
        this.module = module;
        this.stationComponentProvider = stationComponentProvider;
    }

    @Override
    public Object get() {
        com.fenrozo.konveyor.blueprint.ItemBlueprint delegate = module.provideSearchCardDelegate(stationComponentProvider.get());
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
