/*
 * Builds a new SuggestionResultBinder on each get call around the locations relay held by the
 * module.
 */
package app.feature.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import i.a.d.h.t.u.suggestionresult.SuggestionResultBinder;

public final class RouterFactory implements Factory {
    public final LocationSuggestionsModule module;

    public RouterFactory(LocationSuggestionsModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        SuggestionResultBinder binder = new SuggestionResultBinder(module.getLocationsRelay());
        // A binder built by a constructor is never null, so this check always passes.
        Preconditions.checkNotNull(binder, "Cannot return null from a non-@Nullable @Provides method");
        return binder;
    }
}
