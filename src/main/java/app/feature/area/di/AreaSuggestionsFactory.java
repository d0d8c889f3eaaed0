package app.feature.area.di;

import ru.talvotro.api.entity.location.SuggestedArea;

public final class AreaSuggestionsFactory implements q1.c.b {
    public final SuggestedAreaModule module;

    public AreaSuggestionsFactory(SuggestedAreaModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Returns the module's own subject field, so every call yields the same instance that
        // AreaRouterFactory wraps.
        p1.c.a.a0.v0.a<SuggestedArea> subject = module.getSubject();
        p1.i.a.c.f.l.r.b.b(subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }
}
