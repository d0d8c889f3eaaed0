package app.location.di.search.suggest;

import app.search.suggestion.SuggestionBinder;
import app.search.suggestion.SuggestionPresenter;

public final class SearchInteractorFactory implements q1.c.b<SuggestionPresenter> {
    public final SuggestionFactory module;

    public SearchInteractorFactory(SuggestionFactory module) {
        this.module = module;
    }

    @Override
    public SuggestionPresenter get() {
        // A new binder per call, yet each wraps the same suggestionAdapter field that
        // SearchSourceFactory hands out.
        SuggestionBinder suggestionBinder = new SuggestionBinder(this.module.suggestionAdapter);
        p1.i.a.c.f.l.r.b.b(suggestionBinder, "Cannot return null from a non-@Nullable @Provides method");
        return suggestionBinder;
    }
}
