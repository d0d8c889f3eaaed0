/*
 * Exposes FloorPresenterModule.provideNotLastFloorClicks, a p1.c.a.a0.v0.a<Boolean>, to Dagger.
 * The module is asked again on every get().
 */
package app.filters.di.flags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlagsBooleanFactory implements Factory {
    public final FloorPresenterModule module;

    public FlagsBooleanFactory(FloorPresenterModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<Boolean> provideNotLastFloorClicks = this.module.provideNotLastFloorClicks();
        // Throws NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(provideNotLastFloorClicks, "Cannot return null from a non-@Nullable @Provides method");
        return provideNotLastFloorClicks;
    }
}
