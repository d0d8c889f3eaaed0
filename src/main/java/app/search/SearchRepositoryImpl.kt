/*
 * Search data source backed by TalvotroApi. It exposes the api and schedulers internally so that
 * SearchInteractor and SearchItemsFetcher can use them.
 */
package app.search

import app.ui.res.Schedulers
import io.reactivex.Single
import javax.inject.Inject
import ru.talvotro.api.TalvotroApi
import ru.talvotro.api.entity.item.ParseSearchUrlV1

class SearchRepositoryImpl @Inject constructor(
        internal val api: TalvotroApi,
        internal val schedulers: Schedulers
) : SearchRepository {

    /**
     * The request is subscribed on the io scheduler.
     */
    fun parseSearchUrl(searchUrl: String): Single<ParseSearchUrlV1> {
        return api.getSearchUrlFilters(searchUrl).subscribeOn(schedulers.io())
    }
}
