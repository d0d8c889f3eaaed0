package app.rent.type.di;

/**
 * Needs no providers. Each get calls provideRegionClicks again, and nothing is cached here.
 */
public final class StringSourceFactory implements q1.c.b {
    public final RentTypeModule module;

    public StringSourceFactory(RentTypeModule rentTypeModule) {
        this.module = rentTypeModule;
    }

    @Override
    public Object get() {
        // The clicks carry String values.
        p1.c.a.a0.v0.a<String> provideRegionClicks = this.module.provideRegionClicks();
        p1.i.a.c.f.l.r.b.b(provideRegionClicks, "Cannot return null from a non-@Nullable @Provides method");
        return provideRegionClicks;
    }
}
