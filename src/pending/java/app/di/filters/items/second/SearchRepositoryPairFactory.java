/*
 * Dagger factory that obtains a NumericRangePresenter from
 * CityDistanceModule.provideCityDistancePresenter, passing two a<NumericRangeChange> values
 * fetched at get time. A null result is rejected with a NullPointerException.
 */
package app.di.filters.items.second;

import app.numericrange.NumericRangeChange;
import app.numericrange.NumericRangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import p1.c.a.a0.v0.a;

public final class SearchRepositoryPairFactory implements Factory<NumericRangePresenter> {
    public final CityDistanceModule module;

    public final Provider<a<NumericRangeChange>> firstSourceProvider;

    public final Provider<a<NumericRangeChange>> secondSourceProvider;

    /**
     * The two providers share one type, so swapping them here would compile unnoticed yet reverse
     * which value provideCityDistancePresenter gets as its first and second argument.
     */
    public SearchRepositoryPairFactory(CityDistanceModule module, Provider<a<NumericRangeChange>> firstSourceProvider, Provider<a<NumericRangeChange>> secondSourceProvider) {
        this.module = module;
        this.firstSourceProvider = firstSourceProvider;
        this.secondSourceProvider = secondSourceProvider;
    }

    @Override
    public NumericRangePresenter get() {
        NumericRangePresenter result = module.provideCityDistancePresenter(firstSourceProvider.get(), secondSourceProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
