package app.commercial.type.di;

import javax.inject.Provider;

import app.commercial.type.CommercialTypePresenter;

/**
 * Supplies the commercial type adapter delegate. It wraps the CommercialTypePresenter that
 * valueProvider resolves on every get call.
 */
public final class CommercialFactory implements q1.c.b {
    public final CommercialTypeModule module;

    public final Provider<CommercialTypePresenter> valueProvider;

    public CommercialFactory(CommercialTypeModule commercialTypeModule, Provider<CommercialTypePresenter> provider) {
        this.module = commercialTypeModule;
        this.valueProvider = provider;
    }

    @Override
    public Object get() {
        p1.c.c.c.b delegate = module.createAdapter(this.valueProvider.get());
        p1.i.a.c.f.l.r.b.b(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
