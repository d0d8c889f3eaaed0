/*
 * Produces the p1.c.c.c.b value for floors. get() resolves a FloorPresenter from the injected
 * provider and passes it to FloorPresenterModule.provideDelegate, returning the result only if it
 * is not null.
 */
package app.filters.di.flags;

import floor.presentation.FloorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FlagsSingleFactory implements Factory {
    public final FloorPresenterModule module;
    public final Provider<FloorPresenter> provider;

    public FlagsSingleFactory(FloorPresenterModule module, Provider<FloorPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The presenter is fetched from its provider on every call, so its scoping is decided
        // outside this factory.
        p1.c.c.c.b provideDelegate = this.module.provideDelegate(this.provider.get());
        Preconditions.checkNotNull(provideDelegate, "Cannot return null from a non-@Nullable @Provides method");
        return provideDelegate;
    }
}
