package app.commission.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.commission.CommissionPresenter;

/**
 * Turns the CommissionPresenter from valueProvider into the module's b delegate via
 * provideAdapterPresenter. Every get fetches a presenter and builds the delegate again; nothing is
 * cached here.
 */
public final class PagingRecordFactory implements Factory {
    public final CommissionModule module;

    public final Provider<CommissionPresenter> valueProvider;

    public PagingRecordFactory(CommissionModule commissionModule, Provider<CommissionPresenter> provider) {
        this.module = commissionModule;
        this.valueProvider = provider;
    }

    @Override
    public Object get() {
        p1.c.c.c.b delegate = module.provideAdapterPresenter(this.valueProvider.get());
        // A null delegate throws NullPointerException with this message.
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
