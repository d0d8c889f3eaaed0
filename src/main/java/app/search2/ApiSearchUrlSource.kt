/*
 * Parses a search URL into its filter description by calling the API with subscription moved to
 * the IO scheduler; LoginSearchRequest also reads the api and schedulers fields directly.
 */
package app.search2

import app.ui.res.Schedulers
import javax.inject.Inject
import ru.talvotro.api.TalvotroApi
import ru.talvotro.api.entity.item.ParseSearchUrlV1

class ApiSearchUrlSource @Inject constructor(
    val api: TalvotroApi,
    val schedulers: Schedulers) : SearchUrlSource {

    fun parseSearchUrl(searchUrl: String): io.reactivex.Single<ParseSearchUrlV1> {
        return api.getSearchUrlFilters(searchUrl)
                .subscribeOn(schedulers.io())
    }
}
