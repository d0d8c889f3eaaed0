/*
 * Sends the save request through the API, keeps only the stored search from the response, and
 * subscribes on the IO scheduler. The request therefore runs off the caller's thread.
 */
package app.alerts.di

import app.ui.res.Schedulers
import io.reactivex.functions.Function
import ru.talvotro.api.TalvotroApi
import ru.talvotro.api.entity.userItem.SavedSearch
import ru.talvotro.api.entity.userItem.SavedSearchRequest
import ru.talvotro.api.entity.userItem.SavedSearchResponse
import javax.inject.Inject

class SavedSearchRepositoryImpl @Inject constructor(
    private val api: TalvotroApi,
    private val schedulers: Schedulers
) : SavedSearchRepository {
    override fun save(username: String?, search: SavedSearchRequest) =
        api.saveSearch(search)
            .map(SavedSearchResponseMapper)
            .subscribeOn(schedulers.io())

    /**
     * The mapper holds no state, so one shared object serves every call. It returns only the
     * search carried in the response.
     */
    object SavedSearchResponseMapper : Function<SavedSearchResponse, SavedSearch> {
        override fun apply(searchResult: SavedSearchResponse) = searchResult.search
    }
}
