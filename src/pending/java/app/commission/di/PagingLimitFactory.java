package app.commission.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the commission module's a<Integer> value from provideCommissionChangesConsumer. Each
 * get calls the module anew, and null is rejected with NullPointerException instead of being
 * returned.
 */
public final class PagingLimitFactory implements Factory {
    public final CommissionModule module;

    public PagingLimitFactory(CommissionModule commissionModule) {
        this.module = commissionModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<Integer> changes = module.provideCommissionChangesConsumer();
        Preconditions.checkNotNull(changes, "Cannot return null from a non-@Nullable @Provides method");
        return changes;
    }
}
