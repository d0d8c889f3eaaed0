package app.di.listings.primary;

import kotlin.Unit;

/**
 * Supplies the stream of additional button clicks carrying m values. The module is asked again on
 * every get call.
 */
public final class ListingFactory implements q1.c.b {
    public final DemolitionHouseModule module;

    public ListingFactory(DemolitionHouseModule demolitionHouseModule) {
        this.module = demolitionHouseModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<Unit> clicks = module.provideAdditionalButtonClicks();
        p1.i.a.c.f.l.r.b.b(clicks, "Cannot return null from a non-@Nullable @Provides method");
        return clicks;
    }
}
