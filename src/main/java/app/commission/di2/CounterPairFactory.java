/*
 * Builds a CommissionPresenter by passing CommissionModule.providePresenter one value from the
 * Integer-typed provider and one from the Boolean-typed provider, and refuses to hand back null.
 */
package app.commission.di2;

import app.commission.view.CommissionPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CounterPairFactory implements Factory<CommissionPresenter> {

    public final CommissionModule module;
    public final Provider<p1.c.a.a0.v0.a<Integer>> provider;
    public final Provider<p1.c.a.a0.v0.a<Boolean>> secondProvider;

    public CounterPairFactory(CommissionModule module, Provider<p1.c.a.a0.v0.a<Integer>> provider, Provider<p1.c.a.a0.v0.a<Boolean>> secondProvider) {
        this.module = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
    }

    @Override
    public CommissionPresenter get() {
        // Both providers are asked for a value on every call, first then second, so nothing is
        // cached here between calls.
        CommissionPresenter presenter = module.providePresenter(provider.get(), secondProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
