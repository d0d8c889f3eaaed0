package app.feature.map.di;

import ru.talvotro.api.entity.location.SuggestedArea;

public final class SuggestionsFactory implements q1.c.b {
    public final LocationSuggestionsModule module;

    public SuggestionsFactory(LocationSuggestionsModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The same relay field is returned on every call; RouterFactory hands this very instance
        // to its binder.
        p1.c.a.a0.v0.a<SuggestedArea> locationsRelay = module.getLocationsRelay();
        p1.i.a.c.f.l.r.b.b(locationsRelay, "Cannot return null from a non-@Nullable @Provides method");
        return locationsRelay;
    }
}
