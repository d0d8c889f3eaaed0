package app.commission.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.commission.CommissionPresenter;

/**
 * Builds the CommissionPresenter from two inputs, an a<Integer> and an a<Boolean>, each taken from
 * its own provider on every get. These are the same types PagingLimitFactory and PagingFlagFactory
 * supply.
 */
public final class PagingStateFactory implements Factory {
    public final CommissionModule module;

    public final Provider<p1.c.a.a0.v0.a<Integer>> countProvider;

    public final Provider<p1.c.a.a0.v0.a<Boolean>> flagProvider;

    public PagingStateFactory(CommissionModule commissionModule, Provider<p1.c.a.a0.v0.a<Integer>> provider, Provider<p1.c.a.a0.v0.a<Boolean>> provider2) {
        this.module = commissionModule;
        this.countProvider = provider;
        this.flagProvider = provider2;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so countProvider.get runs before
        // flagProvider.get. Swapping the providers in the constructor would not compile, because
        // the Integer and Boolean argument types differ.
        CommissionPresenter presenter = module.providePresenter(this.countProvider.get(), this.flagProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
