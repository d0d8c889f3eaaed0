package app.di.listings.sorting;

import javax.inject.Provider;

import app.input.InputPresenter;
import s1.w.d;

/**
 * Supplies the rent InputPresenter from the d<?> stream. Nothing is cached, so each get call runs
 * createPresenter again.
 */
public final class SortingResultFactory implements q1.c.b {
    public final RentModule module;

    public final Provider<p1.c.a.a0.v0.a<d<?>>> filterProvider;

    public SortingResultFactory(RentModule rentModule, Provider<p1.c.a.a0.v0.a<d<?>>> provider) {
        this.module = rentModule;
        this.filterProvider = provider;
    }

    @Override
    public Object get() {
        InputPresenter presenter = module.createPresenter(this.filterProvider.get());
        p1.i.a.c.f.l.r.b.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
