/*
 * Builds a NumericRangePresenter by passing CityDistanceModule.provideCityDistancePresenter one
 * value from each of two providers of the same NumericInputEvent-typed p1.c.a.a0.v0.a type, and
 * rejects a null result.
 */
package app.zaldezo.di;

import app.filters.di.NumericInputEvent;
import app.filters.di.NumericRangePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZaldeZoPairFactory implements Factory<NumericRangePresenter> {

    public final CityDistanceModule module;
    public final Provider<p1.c.a.a0.v0.a<NumericInputEvent>> provider;
    /**
     * Same type as provider, so the compiler cannot catch the two being swapped at construction;
     * order decides which module parameter each value fills.
     */
    public final Provider<p1.c.a.a0.v0.a<NumericInputEvent>> secondProvider;

    public ZaldeZoPairFactory(CityDistanceModule module, Provider<p1.c.a.a0.v0.a<NumericInputEvent>> provider, Provider<p1.c.a.a0.v0.a<NumericInputEvent>> secondProvider) {
        this.module = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
    }

    @Override
    public NumericRangePresenter get() {
        // Arguments follow field order, first provider then second, and both are queried again on
        // every call.
        NumericRangePresenter presenter = module.provideCityDistancePresenter(provider.get(), secondProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
