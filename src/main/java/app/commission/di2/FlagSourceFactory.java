/*
 * Supplies the Boolean-typed p1.c.a.a0.v0.a value by calling
 * CommissionModule.provideNoCommissionConsumer again on every get().
 */
package app.commission.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlagSourceFactory implements Factory<p1.c.a.a0.v0.a<Boolean>> {

    public final CommissionModule module;

    public FlagSourceFactory(CommissionModule module) {
        this.module = module;
    }

    @Override
    public p1.c.a.a0.v0.a<Boolean> get() {
        p1.c.a.a0.v0.a<Boolean> relay = module.provideNoCommissionConsumer();
        // A null from the module becomes a NullPointerException with this message, not a null
        // dependency.
        Preconditions.checkNotNull(relay, "Cannot return null from a non-@Nullable @Provides method");
        return relay;
    }
}
