/*
 * Keeps one suggestionAdapter instance for its own lifetime and builds a SuggestionDelegate around
 * whatever SuggestionPresenter the caller passes.
 */
package app.location.di.search.suggest

import app.search.suggestion.SuggestionDelegate
import app.search.suggestion.SuggestionPresenter
import ru.talvotro.api.entity.location.SuggestedArea

class SuggestionFactory {

    @JvmField val suggestionAdapter = p1.c.a.a0.v0.a<SuggestedArea>()

    fun providesSuggestionBlueprint(
        presenter: SuggestionPresenter,
    ): p1.c.c.c.b<*, *> = SuggestionDelegate(presenter)
}
