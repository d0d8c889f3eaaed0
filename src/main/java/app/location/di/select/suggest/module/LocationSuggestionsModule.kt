/*
 * Holds an areaSelections instance and wraps a given ResultPresenter in a ResultDelegate, returned
 * under the p1.c.c.c.b<*, *> type.
 */
package app.location.di.select.suggest.module

import app.search.result.ResultDelegate
import app.search.result.ResultPresenter
import ru.talvotro.api.entity.location.SuggestedArea

class LocationSuggestionsModule {

    @JvmField val areaSelections = p1.c.a.a0.v0.a<SuggestedArea>()

    fun createPresenter(presenter: ResultPresenter): p1.c.c.c.b<*, *> {
        return ResultDelegate(presenter)
    }
}
