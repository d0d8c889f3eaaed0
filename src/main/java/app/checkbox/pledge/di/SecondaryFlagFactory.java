package app.checkbox.pledge.di;

/**
 * Supplies the pledge Boolean change stream. The module is invoked again on every get call, with
 * no inputs.
 */
public final class SecondaryFlagFactory implements q1.c.b {
    public final PledgeCheckBoxModule module;

    public SecondaryFlagFactory(PledgeCheckBoxModule pledgeCheckBoxModule) {
        this.module = pledgeCheckBoxModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<Boolean> changes = module.providePledgeChanges();
        p1.i.a.c.f.l.r.b.b(changes, "Cannot return null from a non-@Nullable @Provides method");
        return changes;
    }
}
