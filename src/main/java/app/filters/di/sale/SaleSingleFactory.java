/*
 * Derives a p1.c.c.c.b value from a NumericRangePresenter through
 * FloorsInHouseModule.provideFloorsInHouseDelegate. The presenter is resolved from the provider
 * before the module call, and a null result throws NullPointerException.
 */
package app.filters.di.sale;

import app.filters.di.NumericRangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SaleSingleFactory implements Factory {
    public final FloorsInHouseModule module;
    public final Provider<NumericRangePresenter> provider;

    public SaleSingleFactory(FloorsInHouseModule module, Provider<NumericRangePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider is asked on each call, so whether the same presenter instance is reused is
        // set by that provider's scope.
        p1.c.c.c.b provideFloorsInHouseDelegate = this.module.provideFloorsInHouseDelegate(this.provider.get());
        Preconditions.checkNotNull(provideFloorsInHouseDelegate, "Cannot return null from a non-@Nullable @Provides method");
        return provideFloorsInHouseDelegate;
    }
}
