/*
 * Exposes the module's suggestionAdapter field as the p1.c.a.a0.v0.a<SuggestedArea> binding.
 * SearchInteractorFactory reads the same field for SuggestionBinder.
 */
package app.location.di.search.suggest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.location.SuggestedArea;

public final class SearchSourceFactory implements Factory<p1.c.a.a0.v0.a<SuggestedArea>> {
    public final SuggestionFactory module;

    public SearchSourceFactory(SuggestionFactory module) {
        this.module = module;
    }

    @Override
    public p1.c.a.a0.v0.a<SuggestedArea> get() {
        p1.c.a.a0.v0.a<SuggestedArea> dismissConsumer = this.module.suggestionAdapter;
        // Throws NullPointerException if the field is still null when get runs, so the module must
        // hold an adapter before this is requested.
        Preconditions.checkNotNull(dismissConsumer, "Cannot return null from a non-@Nullable @Provides method");
        return dismissConsumer;
    }
}
