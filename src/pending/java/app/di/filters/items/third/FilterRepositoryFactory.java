/*
 * Builds a b for Dagger by passing a freshly resolved NumericRangePresenter to
 * CommonSquareModule.provideCommonSquareAdapterDelegate and rejecting a null result.
 */
package app.di.filters.items.third;

import app.numericrange.NumericRangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import p1.c.c.c.b;

public final class FilterRepositoryFactory implements Factory<b> {
    public final CommonSquareModule module;

    public final Provider<NumericRangePresenter> sourceProvider;

    /**
     * Neither argument is checked here, so a null module or provider fails only when get runs.
     */
    public FilterRepositoryFactory(CommonSquareModule module, Provider<NumericRangePresenter> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public b get() {
        // The presenter comes from its provider on every call. The same CommonSquareModule
        // instance handles every request.
        b result = module.provideCommonSquareAdapterDelegate(sourceProvider.get());
        // A null from the module throws NullPointerException with this message.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
