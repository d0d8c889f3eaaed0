/*
 * Exposes the module's locations relay as an injectable value, returning whatever
 * getLocationsRelay gives on each call.
 */
package app.feature.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.location.SuggestedArea;

public final class SuggestionsFactory implements Factory {
    public final LocationSuggestionsModule module;

    public SuggestionsFactory(LocationSuggestionsModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<SuggestedArea> locationsRelay = module.getLocationsRelay();
        // A null relay stops here with NullPointerException instead of being injected.
        Preconditions.checkNotNull(locationsRelay, "Cannot return null from a non-@Nullable @Provides method");
        return locationsRelay;
    }
}
