/*
 * Turns a NumericRangePresenter into a p1.c.c.c.b value via CostModule.costAdapterDelegate. get()
 * resolves the presenter from its provider, then returns the delegate only if it is not null.
 */
package app.filters.di.rent;

import app.filters.di.NumericRangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RentSingleFactory implements Factory {
    public final CostModule module;
    public final Provider<NumericRangePresenter> provider;

    public RentSingleFactory(CostModule module, Provider<NumericRangePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The presenter is fetched anew from the provider on each get(), so reuse depends on that
        // provider's scope.
        p1.c.c.c.b costAdapterDelegate = this.module.costAdapterDelegate(this.provider.get());
        Preconditions.checkNotNull(costAdapterDelegate, "Cannot return null from a non-@Nullable @Provides method");
        return costAdapterDelegate;
    }
}
