/*
 * Builds the p1.c.c.c.b value for cost area. get() first resolves a CostAreaPresenter through the
 * injected provider, then passes it to NumericRangeModule.provideDelegate and returns the result
 * only if it is not null.
 */
package app.filters.di.costarea.provider;

import app.filters.di.costarea.CostAreaPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CostAreaSingleFactory implements Factory {
    public final NumericRangeModule module;
    public final Provider<CostAreaPresenter> provider;

    public CostAreaSingleFactory(NumericRangeModule module, Provider<CostAreaPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The presenter provider is resolved on each call, so whether the same presenter comes
        // back is decided by that provider, not here.
        p1.c.c.c.b provideDelegate = this.module.provideDelegate(this.provider.get());
        Preconditions.checkNotNull(provideDelegate, "Cannot return null from a non-@Nullable @Provides method");
        return provideDelegate;
    }
}
