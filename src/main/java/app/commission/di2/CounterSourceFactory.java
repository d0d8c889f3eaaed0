/*
 * Supplies the Integer-typed p1.c.a.a0.v0.a value by calling
 * CommissionModule.provideCommissionConsumer again on every get().
 */
package app.commission.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CounterSourceFactory implements Factory<p1.c.a.a0.v0.a<Integer>> {

    public final CommissionModule module;

    public CounterSourceFactory(CommissionModule module) {
        this.module = module;
    }

    @Override
    public p1.c.a.a0.v0.a<Integer> get() {
        p1.c.a.a0.v0.a<Integer> relay = module.provideCommissionConsumer();
        // If the module returns null, this throws NullPointerException with the message instead of
        // handing null to dependents.
        Preconditions.checkNotNull(relay, "Cannot return null from a non-@Nullable @Provides method");
        return relay;
    }
}
