/*
 * Exposes the raw p1.c.a.a0.v0.a returned by the module's provideSelectionResultConsumer, calling
 * that method again on each get.
 */
package app.data.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntryFactory implements Factory {
    public final SelectionModule module;

    public EntryFactory(SelectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a dismissConsumer = module.provideSelectionResultConsumer();
        // A null value stops here with NullPointerException.
        Preconditions.checkNotNull(dismissConsumer, "Cannot return null from a non-@Nullable @Provides method");
        return dismissConsumer;
    }
}
