package app.choice.commercialtype.additional;

import javax.inject.Provider;

import app.choice.commercialtype.view.CommercialTypePresenter;

public final class SearchItemAdapterFactory implements q1.c.b {

    public final CommercialTypeAdditionalModule module;
    public final Provider<CommercialTypePresenter> provider;

    public SearchItemAdapterFactory(CommercialTypeAdditionalModule module,
                                    Provider<CommercialTypePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Every call fetches the presenter from the provider and builds a new result through the
     * module. That result is null-checked before return.
     */
    @Override
    public Object get() {
        p1.c.c.c.b blueprint = module.provideCommercialTypeAdditionalDelegate(provider.get());
        p1.i.a.c.f.l.r.b.b(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
