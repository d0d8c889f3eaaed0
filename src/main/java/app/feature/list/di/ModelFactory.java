package app.feature.list.di;

import i.a.d.h.t.u.suggestiongroup.SuggestionGroupBinder;

public final class ModelFactory implements q1.c.b {
    @Override
    public Object get() {
        SuggestionGroupBinder binder = new SuggestionGroupBinder();
        p1.i.a.c.f.l.r.b.b(binder, "Cannot return null from a non-@Nullable @Provides method");
        return binder;
    }

    // Holds the shared factory instance.
    public static final class Holder {
        /**
         * Initialized only when Holder is first touched; ModelFactory keeps no state, so one
         * shared instance suffices.
         */
        public static final ModelFactory INSTANCE = new ModelFactory();
    }

}
