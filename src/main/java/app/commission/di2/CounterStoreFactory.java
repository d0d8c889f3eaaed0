/*
 * Produces a p1.c.c.c.b by taking a CommissionPresenter from its provider and passing it to
 * CommissionModule.provideDelegate, failing fast if the module returns null.
 */
package app.commission.di2;

import app.commission.view.CommissionPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CounterStoreFactory implements Factory<p1.c.c.c.b> {

    public final CommissionModule module;
    public final Provider<CommissionPresenter> provider;

    public CounterStoreFactory(CommissionModule module, Provider<CommissionPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public p1.c.c.c.b get() {
        // The presenter provider is queried on each get(), so whether every result shares one
        // presenter depends on how that provider is bound, not on this class.
        p1.c.c.c.b delegate = module.provideDelegate(provider.get());
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
