/*
 * Produces a p1.c.c.c.b by getting a NumericRangePresenter from its provider and passing it to
 * CityDistanceModule.provideCityDistanceDelegate, failing fast if the result is null.
 */
package app.zaldezo.di;

import app.filters.di.NumericRangePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZaldeZoStoreFactory implements Factory<p1.c.c.c.b> {

    public final CityDistanceModule module;
    public final Provider<NumericRangePresenter> provider;

    public ZaldeZoStoreFactory(CityDistanceModule module, Provider<NumericRangePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public p1.c.c.c.b get() {
        // The presenter is fetched anew on each get(); whether it is one shared instance is
        // decided by the provider's binding.
        p1.c.c.c.b delegate = module.provideCityDistanceDelegate(provider.get());
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
