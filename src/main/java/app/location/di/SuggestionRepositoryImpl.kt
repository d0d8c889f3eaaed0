/*
 * Fetches area suggestions for a text query from the API and flattens the grouped response into
 * one list, with the request subscribed on the io scheduler.
 */
package app.location.di

import app.ui.res.Schedulers
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject
import ru.talvotro.api.TalvotroApi
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.api.entity.location.SuggestedAreasResponse

class SuggestionRepositoryImpl @Inject constructor(
    private val api: TalvotroApi,
    private val schedulers: Schedulers) : SuggestionRepository {

    private object SuggestionMapper :
        Function<SuggestedAreasResponse, List<SuggestedArea>> {
        override fun apply(suggestedAreaResponse: SuggestedAreasResponse): List<SuggestedArea> {
            with(suggestedAreaResponse) {
                // Groups missing from the response are dropped; for example, metros [A, B], no
                // districts and cities [C] give [A, B, C], in this fixed group order.
                return listOfNotNull(metros, districts, adminDistricts, cities, roads, developments, railwayStations)
                    .flatten()
            }
        }
    }

    fun getSuggestedAreas(cityId: Int?, regionId: Int?, includeDevelopments: Boolean, searchText: String): Single<List<SuggestedArea>> {
        return api
            .getSuggestedAreas(cityId, regionId, includeDevelopments, searchText = searchText)
            .map(SuggestionMapper)
            .subscribeOn(schedulers.io())
    }
}
