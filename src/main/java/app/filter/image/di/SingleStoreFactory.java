/*
 * Produces a p1.c.c.c.b by fetching a FilterImagePresenter from its provider and passing it to
 * FilterImageModule.provideDelegate, rejecting a null result.
 */
package app.filter.image.di;

import app.filter.image.view.FilterImagePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleStoreFactory implements Factory<p1.c.c.c.b> {

    public final FilterImageModule module;
    public final Provider<FilterImagePresenter> provider;

    public SingleStoreFactory(FilterImageModule module, Provider<FilterImagePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public p1.c.c.c.b get() {
        // The presenter is requested afresh on each get(); sharing of instances is decided by the
        // provider's binding, not here.
        p1.c.c.c.b delegate = module.provideDelegate(provider.get());
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
