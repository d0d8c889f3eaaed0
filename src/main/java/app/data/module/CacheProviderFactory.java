package app.data.module;

import kotlin.Unit;

public final class CacheProviderFactory implements q1.c.b {
    public final SelectionModule module;

    public CacheProviderFactory(SelectionModule module) {
        this.module = module;
    }

    /**
     * Each call asks module.provideDismissConsumer again; the result is returned as the same
     * reference.
     */
    @Override
    public Object get() {
        p1.c.a.a0.v0.a<Unit> dismissConsumer = module.provideDismissConsumer();
        // The message records that this @Provides result may not be null.
        p1.i.a.c.f.l.r.b.b(dismissConsumer, "Cannot return null from a non-@Nullable @Provides method");
        return dismissConsumer;
    }
}
