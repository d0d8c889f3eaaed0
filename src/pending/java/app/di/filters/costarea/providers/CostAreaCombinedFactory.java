/*
 * Dagger factory that builds the CostAreaPresenter by handing CostAreaModule.providePresenter two
 * a<NumericRangeChange> values and one a<CostArea> value, each fetched from its provider when get
 * runs. The result is null-checked before it leaves the factory.
 */
package app.di.filters.costarea.providers;

import app.di.filters.costarea.CostAreaPresenter;
import app.numericrange.NumericRangeChange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import p1.c.a.a0.v0.a;

import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea;

public final class CostAreaCombinedFactory implements Factory<CostAreaPresenter> {
    public final CostAreaModule module;

    public final Provider<a<NumericRangeChange>> firstSourceProvider;

    /**
     * Both NumericRangeChange providers share one type, so only position tells them apart.
     * Swapping them in the constructor would still compile but reverse their roles in
     * providePresenter.
     */
    public final Provider<a<NumericRangeChange>> secondSourceProvider;

    public final Provider<a<CostArea>> costAreaProvider;

    public CostAreaCombinedFactory(CostAreaModule module, Provider<a<NumericRangeChange>> firstSourceProvider, Provider<a<NumericRangeChange>> secondSourceProvider, Provider<a<CostArea>> costAreaProvider) {
        this.module = module;
        this.firstSourceProvider = firstSourceProvider;
        this.secondSourceProvider = secondSourceProvider;
        this.costAreaProvider = costAreaProvider;
    }

    @Override
    public CostAreaPresenter get() {
        CostAreaPresenter result = module.providePresenter(firstSourceProvider.get(), secondSourceProvider.get(), costAreaProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
