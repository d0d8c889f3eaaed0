/*
 * Builds the SuggestionPresenter as a new SuggestionBinder over the suggestionAdapter field of the
 * SuggestionFactory module it holds.
 */
package app.location.di.search.suggest;

import app.search.suggestion.SuggestionBinder;
import app.search.suggestion.SuggestionPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchInteractorFactory implements Factory<SuggestionPresenter> {
    public final SuggestionFactory module;

    public SearchInteractorFactory(SuggestionFactory module) {
        this.module = module;
    }

    @Override
    public SuggestionPresenter get() {
        // The field is read at each get, so a binder receives whatever adapter the module holds at
        // call time, the same field SearchSourceFactory exposes.
        SuggestionBinder suggestionBinder = new SuggestionBinder(this.module.suggestionAdapter);
        Preconditions.checkNotNull(suggestionBinder, "Cannot return null from a non-@Nullable @Provides method");
        return suggestionBinder;
    }
}
