package app.feature.area.di;

import i.a.d.h.t.u.suggestedarea.SuggestedAreaBinder;

public final class AreaRouterFactory implements q1.c.b {
    public final SuggestedAreaModule module;

    public AreaRouterFactory(SuggestedAreaModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call builds a new binder, but all share module.subject with the one
        // AreaSuggestionsFactory returns.
        SuggestedAreaBinder binder = new SuggestedAreaBinder(module.getSubject());
        p1.i.a.c.f.l.r.b.b(binder, "Cannot return null from a non-@Nullable @Provides method");
        return binder;
    }
}
