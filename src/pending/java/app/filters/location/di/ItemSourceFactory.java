/*
 * Returns the value of the module's provideLocationClearClicks method, needs no other dependency,
 * and rejects null.
 */
package app.filters.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Unit;

public final class ItemSourceFactory implements Factory {
    public final LocationModule module;

    public ItemSourceFactory(LocationModule locationModule) {
        this.module = locationModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<Unit> provideLocationClearClicks = this.module.provideLocationClearClicks();
        // If provideLocationClearClicks returns null, NullPointerException is thrown; no result is
        // kept, so each get() calls the module again.
        Preconditions.checkNotNull(provideLocationClearClicks, "Cannot return null from a non-@Nullable @Provides method");
        return provideLocationClearClicks;
    }
}
