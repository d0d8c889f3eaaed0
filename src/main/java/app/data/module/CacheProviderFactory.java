/*
 * Supplies the value of SelectionModule.provideDismissConsumer through Dagger's Factory interface,
 * calling that module method again on every get.
 */
package app.data.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Unit;

public final class CacheProviderFactory implements Factory {
    public final SelectionModule module;

    public CacheProviderFactory(SelectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<Unit> dismissConsumer = module.provideDismissConsumer();
        // A null result throws NullPointerException here instead of reaching an injection site.
        Preconditions.checkNotNull(dismissConsumer, "Cannot return null from a non-@Nullable @Provides method");
        return dismissConsumer;
    }
}
