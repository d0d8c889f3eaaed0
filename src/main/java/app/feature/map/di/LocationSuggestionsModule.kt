/*
 * Creates, once per module instance, a p1.c.a.a0.v0.a over SuggestedArea in locationsRelay, and
 * turns a SuggestionResultPresenter into a SuggestionResultDelegate for callers.
 */
package app.feature.map.di

import i.a.d.h.t.u.suggestionresult.SuggestionResultDelegate
import i.a.d.h.t.u.suggestionresult.SuggestionResultPresenter
import ru.talvotro.api.entity.location.SuggestedArea

class LocationSuggestionsModule {

    val locationsRelay: p1.c.a.a0.v0.a<SuggestedArea> = p1.c.a.a0.v0.a()

    fun createDelegate(presenter: SuggestionResultPresenter): p1.c.c.c.b<*, *> {
        return SuggestionResultDelegate(presenter)
    }
}
