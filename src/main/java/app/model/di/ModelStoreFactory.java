/*
 * Produces a p1.c.c.c.b by taking a LocationPresenter from its provider and passing it to
 * LocationModule.provideLocationDelegate, failing fast if the result is null.
 */
package app.model.di;

import i.a.d.e.location.LocationPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelStoreFactory implements Factory<p1.c.c.c.b> {

    public final LocationModule module;
    public final Provider<LocationPresenter> provider;

    public ModelStoreFactory(LocationModule module, Provider<LocationPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public p1.c.c.c.b get() {
        // The presenter provider is asked on each get(); instance sharing comes from its binding,
        // not from this class.
        p1.c.c.c.b delegate = module.provideLocationDelegate(provider.get());
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
