/*
 * Turns a DividerPresenter from the provider into an ItemBlueprint through the DividerModule's
 * provideDelegate. The provider is read and the module method is called on every get.
 */
package app.data.store.module;

import app.data.store.DividerPresenter;
import com.fenrozo.konveyor.blueprint.ItemBlueprint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StoreModuleFactory implements Factory {
    public final DividerModule module;
    public final Provider<DividerPresenter> provider;

    public StoreModuleFactory(DividerModule module, Provider<DividerPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ItemBlueprint blueprint = module.provideDelegate(provider.get());
        // If provideDelegate returns null, Dagger's check throws NullPointerException here.
        Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
