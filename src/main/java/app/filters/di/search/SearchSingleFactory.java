/*
 * Produces a p1.c.c.c.b value from a NumericRangePresenter through
 * CommonSquareModule.adapterDelegate. get() resolves the presenter from the provider first, then
 * rejects a null delegate.
 */
package app.filters.di.search;

import app.filters.di.NumericRangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchSingleFactory implements Factory {
    public final CommonSquareModule module;
    public final Provider<NumericRangePresenter> provider;

    public SearchSingleFactory(CommonSquareModule module, Provider<NumericRangePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // A fresh provider lookup happens on each call; whether the presenter is shared depends on
        // that provider's scope.
        p1.c.c.c.b adapterDelegate = this.module.adapterDelegate(this.provider.get());
        Preconditions.checkNotNull(adapterDelegate, "Cannot return null from a non-@Nullable @Provides method");
        return adapterDelegate;
    }
}
