/*
 * Dagger factory that creates a NumericRangePresenter through CostModule.provideCostPresenter from
 * two a<NumericRangeChange> values pulled when get runs. A null result is refused with a
 * NullPointerException.
 */
package app.di.filters.items.fourth;

import app.numericrange.NumericRangeChange;
import app.numericrange.NumericRangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import p1.c.a.a0.v0.a;

public final class MapRepositoryPairFactory implements Factory<NumericRangePresenter> {
    public final CostModule module;

    public final Provider<a<NumericRangeChange>> firstSourceProvider;

    public final Provider<a<NumericRangeChange>> secondSourceProvider;

    /**
     * Both providers are declared with one type, so the argument order here is the only thing
     * fixing which value provideCostPresenter receives first and which second.
     */
    public MapRepositoryPairFactory(CostModule module, Provider<a<NumericRangeChange>> firstSourceProvider, Provider<a<NumericRangeChange>> secondSourceProvider) {
        this.module = module;
        this.firstSourceProvider = firstSourceProvider;
        this.secondSourceProvider = secondSourceProvider;
    }

    @Override
    public NumericRangePresenter get() {
        NumericRangePresenter result = module.provideCostPresenter(firstSourceProvider.get(), secondSourceProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
