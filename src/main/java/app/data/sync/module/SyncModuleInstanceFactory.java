/*
 * Yields the PlaceholderPresenter built by the module's createPresenter, which is the type
 * SyncModuleFactory takes from its provider. The module method is called again on every get.
 */
package app.data.sync.module;

import app.ui.placeholder.PlaceholderPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncModuleInstanceFactory implements Factory {
    public final PlaceholderModule module;

    public SyncModuleInstanceFactory(PlaceholderModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        PlaceholderPresenter placeholderPresenter = module.createPresenter();
        // A null presenter is rejected here with NullPointerException.
        Preconditions.checkNotNull(placeholderPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return placeholderPresenter;
    }
}
