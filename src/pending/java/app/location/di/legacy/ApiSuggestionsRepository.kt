/*
 * Fetches suggested areas for a search text on the IO scheduler and merges the response's typed
 * groups into one ordered list for the view model.
 */
package app.location.di.legacy

import app.ui.res.Schedulers
import app.ui.res.SchedulersImpl
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject
import ru.talvotro.api.TalvotroApi
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.api.entity.location.SuggestedAreasResponse

/**
 * Loads suggested areas from the API and flattens
 * [ru.talvotro.api.entity.location.SuggestedAreasResponse] into a single list.
 */
class ApiSuggestionsRepository
@Inject constructor(
    private val api: TalvotroApi,
    private val schedulers: Schedulers
) : SuggestionsRepository {

    // Passes all four arguments to the API unchanged; the injected Schedulers must be a
    // SchedulersImpl, or the cast throws ClassCastException when this is called.
    fun searchAreas(
        rangeStart: Int?,
        rangeEnd: Int?,
        includeNested: Boolean,
        searchText: String
    ): Single<List<SuggestedArea>> {
        return api
            .getSuggestedAreas(
                rangeStart,
                rangeEnd,
                includeNested,
                searchText = searchText
            )
            // Compose all area groups into one list
            .map(SuggestedAreasMapper)
            .subscribeOn((schedulers as SchedulersImpl).io())
    }

    // Concatenates the groups in this fixed order, so metros [a, b] and cities [c] yield [a, b,
    // c]; that order later decides the order of the group headers.
    private object SuggestedAreasMapper : Function<SuggestedAreasResponse, List<SuggestedArea>> {
        override fun apply(suggestedAreaResponse: SuggestedAreasResponse) = suggestedAreaResponse.run {
            listOf(
                metros, districts, adminDistricts,
                cities, roads, developments, railwayStations
            ).flatten()
        }
    }
}
