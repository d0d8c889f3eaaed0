/*
 * Returns the p1.c.a.a0.v0.a of SelectableItem from CheckableModule.provideSelectionChanges, which
 * is the type CacheModuleFactory reads from its provider. The module method is called on each get.
 */
package app.data.cache.module;

import app.selection.dialog.SelectableItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheModuleInstanceFactory implements Factory {
    public final CheckableModule module;

    public CacheModuleInstanceFactory(CheckableModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<SelectableItem> dismissConsumer = module.provideSelectionChanges();
        // A null result throws NullPointerException with this message.
        Preconditions.checkNotNull(dismissConsumer, "Cannot return null from a non-@Nullable @Provides method");
        return dismissConsumer;
    }
}
