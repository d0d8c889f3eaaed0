/*
 * Returns the value of the module's provideLocationClicks method, and rejects null.
 */
package app.filters.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Unit;

public final class ItemAltSourceFactory implements Factory {
    public final LocationModule module;

    public ItemAltSourceFactory(LocationModule locationModule) {
        this.module = locationModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<Unit> provideLocationClicks = this.module.provideLocationClicks();
        // If provideLocationClicks returns null, NullPointerException is thrown with this message;
        // each get() calls the module anew.
        Preconditions.checkNotNull(provideLocationClicks, "Cannot return null from a non-@Nullable @Provides method");
        return provideLocationClicks;
    }
}
