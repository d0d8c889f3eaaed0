/*
 * Returns the DividerPresenter made by the module's providePresenter, which is the type
 * StoreModuleFactory takes from its provider. The module method is called on each get.
 */
package app.data.store.module;

import app.data.store.DividerPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreModuleInstanceFactory implements Factory {
    public final DividerModule module;

    public StoreModuleInstanceFactory(DividerModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        DividerPresenter dividerPresenter = module.providePresenter();
        // A null presenter throws NullPointerException instead of being returned.
        Preconditions.checkNotNull(dividerPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return dividerPresenter;
    }
}
