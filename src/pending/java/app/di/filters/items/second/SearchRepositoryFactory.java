/*
 * Dagger factory that hands the NumericRangePresenter from its provider to
 * CityDistanceModule.provideCityDistanceAdapterDelegate and returns the b it yields. The presenter
 * is fetched on every get call.
 */
package app.di.filters.items.second;

import app.numericrange.NumericRangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import p1.c.c.c.b;

public final class SearchRepositoryFactory implements Factory<b> {
    public final CityDistanceModule module;

    public final Provider<NumericRangePresenter> sourceProvider;

    public SearchRepositoryFactory(CityDistanceModule module, Provider<NumericRangePresenter> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public b get() {
        b result = module.provideCityDistanceAdapterDelegate(sourceProvider.get());
        // Should the module return null, this throws a NullPointerException with the given
        // message.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
