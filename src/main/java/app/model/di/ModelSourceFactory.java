/*
 * Supplies the Unit-typed p1.c.a.a0.v0.a value by calling LocationModule.provideLocationClicks
 * again on every get().
 */
package app.model.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Unit;

public final class ModelSourceFactory implements Factory<p1.c.a.a0.v0.a<Unit>> {

    public final LocationModule module;

    public ModelSourceFactory(LocationModule module) {
        this.module = module;
    }

    @Override
    public p1.c.a.a0.v0.a<Unit> get() {
        p1.c.a.a0.v0.a<Unit> relay = module.provideLocationClicks();
        // If the module returns null, this throws NullPointerException with the message.
        Preconditions.checkNotNull(relay, "Cannot return null from a non-@Nullable @Provides method");
        return relay;
    }
}
