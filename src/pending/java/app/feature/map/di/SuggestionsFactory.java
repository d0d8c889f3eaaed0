package app.feature.map.di;

import com.base.common.util.rx.DismissConsumer;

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
        DismissConsumer<SuggestedArea> locationsRelay = module.locationsRelay;
        p1.i.a.c.f.l.r.b.b(locationsRelay, "Cannot return null from a non-@Nullable @Provides method");
        return locationsRelay;
    }
}
