package app.filters.location.di;

import kotlin.Unit;

/**
 * Needs no providers. Each get calls the module again, and nothing is cached here.
 */
public final class ItemSourceFactory implements q1.c.b {
    public final LocationModule module;

    public ItemSourceFactory(LocationModule locationModule) {
        this.module = locationModule;
    }

    @Override
    public Object get() {
        // The location clear-clicks value comes straight from the module.
        p1.c.a.a0.v0.a<Unit> provideLocationClearClicks = this.module.provideLocationClearClicks();
        p1.i.a.c.f.l.r.b.b(provideLocationClearClicks, "Cannot return null from a non-@Nullable @Provides method");
        return provideLocationClearClicks;
    }
}
