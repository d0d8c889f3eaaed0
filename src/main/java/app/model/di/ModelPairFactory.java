/*
 * Builds a LocationPresenter by handing the Unit-typed p1.c.a.a0.v0.a value from its provider to
 * LocationModule.provideLocationPresenter, and rejects a null result.
 */
package app.model.di;

import i.a.d.e.location.LocationPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Unit;

import javax.inject.Provider;

public final class ModelPairFactory implements Factory<LocationPresenter> {

    public final LocationModule module;
    public final Provider<p1.c.a.a0.v0.a<Unit>> provider;

    public ModelPairFactory(LocationModule module, Provider<p1.c.a.a0.v0.a<Unit>> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public LocationPresenter get() {
        // The provider is queried on every call, so nothing is cached between calls in this
        // factory.
        LocationPresenter presenter = module.provideLocationPresenter(provider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
