package app.filters.di.flags;

public final class FlagsBooleanFactory implements q1.c.b {
    public final FloorPresenterModule module;

    public FlagsBooleanFactory(FloorPresenterModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Needs only the module; its Boolean stream type matches FlagsTripleFactory's third
        // provider.
        p1.c.a.a0.v0.a<Boolean> provideNotLastFloorClicks = this.module.provideNotLastFloorClicks();
        p1.i.a.c.f.l.r.b.b(provideNotLastFloorClicks, "Cannot return null from a non-@Nullable @Provides method");
        return provideNotLastFloorClicks;
    }
}
