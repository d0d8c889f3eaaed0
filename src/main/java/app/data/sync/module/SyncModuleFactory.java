/*
 * Converts a PlaceholderPresenter into a raw p1.c.c.c.b through the PlaceholderModule's
 * createDelegate. Each get takes a presenter from the provider before calling the module.
 */
package app.data.sync.module;

import app.ui.placeholder.PlaceholderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SyncModuleFactory implements Factory {
    public final PlaceholderModule module;
    public final Provider<PlaceholderPresenter> provider;

    public SyncModuleFactory(PlaceholderModule module, Provider<PlaceholderPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        p1.c.c.c.b blueprint = module.createDelegate(provider.get());
        // A null blueprint throws NullPointerException with this message instead of being
        // returned.
        Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
