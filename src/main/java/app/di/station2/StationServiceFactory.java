/*
 * Dagger factory that builds a new AdvertsCountPresenter from the module's resources field on each
 * get call.
 */
package app.di.station2;

import app.search.card.AdvertsCountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationServiceFactory implements Factory {

    public final SearchCardModule module;

    public StationServiceFactory(SearchCardModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AdvertsCountPresenter presenter = new AdvertsCountPresenter(module.resources);
        // A constructor never yields null, so this check cannot fail; it keeps the non-null
        // contract uniform.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
