package app.commission.di;

/**
 * Supplies the Integer commission change stream. The module is invoked again on every get call.
 */
public final class PagingLimitFactory implements q1.c.b {
    public final CommissionModule module;

    public PagingLimitFactory(CommissionModule commissionModule) {
        this.module = commissionModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<Integer> changes = module.provideCommissionChangesConsumer();
        p1.i.a.c.f.l.r.b.b(changes, "Cannot return null from a non-@Nullable @Provides method");
        return changes;
    }
}
