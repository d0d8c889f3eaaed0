package app.checkbox.facing.di;

/**
 * Supplies the facing Boolean change stream. The module method takes no inputs and runs on every
 * get call.
 */
public final class PrimaryFlagFactory implements q1.c.b {
    public final FacingCheckBoxModule module;

    public PrimaryFlagFactory(FacingCheckBoxModule facingCheckBoxModule) {
        this.module = facingCheckBoxModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<Boolean> changes = module.provideFacingChanges();
        p1.i.a.c.f.l.r.b.b(changes, "Cannot return null from a non-@Nullable @Provides method");
        return changes;
    }
}
