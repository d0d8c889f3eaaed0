package app.commission.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the commission module's a<Boolean> value through provideNoCommissionChangesConsumer.
 * The module is called again on each get, and a null result throws NullPointerException.
 */
public final class PagingFlagFactory implements Factory {
    public final CommissionModule module;

    public PagingFlagFactory(CommissionModule commissionModule) {
        this.module = commissionModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<Boolean> changes = module.provideNoCommissionChangesConsumer();
        Preconditions.checkNotNull(changes, "Cannot return null from a non-@Nullable @Provides method");
        return changes;
    }
}
