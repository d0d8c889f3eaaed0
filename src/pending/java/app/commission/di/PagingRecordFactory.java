package app.commission.di;

import javax.inject.Provider;

import app.commission.CommissionPresenter;

/**
 * Supplies the commission adapter delegate. provideAdapterPresenter returns a delegate, not a
 * presenter, built around the CommissionPresenter from valueProvider.
 */
public final class PagingRecordFactory implements q1.c.b {
    public final CommissionModule module;

    public final Provider<CommissionPresenter> valueProvider;

    public PagingRecordFactory(CommissionModule commissionModule, Provider<CommissionPresenter> provider) {
        this.module = commissionModule;
        this.valueProvider = provider;
    }

    @Override
    public Object get() {
        p1.c.c.c.b delegate = module.provideAdapterPresenter(this.valueProvider.get());
        p1.i.a.c.f.l.r.b.b(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
