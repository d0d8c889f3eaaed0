/*
 * Returns the value of the module's provideRegionClicks method, and rejects null.
 */
package app.rent.type.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringSourceFactory implements Factory {
    public final RentTypeModule module;

    public StringSourceFactory(RentTypeModule rentTypeModule) {
        this.module = rentTypeModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<String> provideRegionClicks = this.module.provideRegionClicks();
        // If provideRegionClicks returns null, NullPointerException is thrown; each get() calls
        // the module anew.
        Preconditions.checkNotNull(provideRegionClicks, "Cannot return null from a non-@Nullable @Provides method");
        return provideRegionClicks;
    }
}
