/*
 * Implements SearchListener by turning a search URL into a ParseSearchUrlV1 result. It hands the
 * string straight to the injected SearchUrlSource through its SearchUrlSourceImpl type and returns
 * that source's Single unchanged.
 */
package app.search2

import app.account.AccountInteractor
import app.account.AuthRetrier
import app.mitabex.MitaBexRepository
import javax.inject.Inject
import app.ui.res.Schedulers
import io.reactivex.Single
import ru.talvotro.api.entity.item.ParseSearchUrlV1

class SearchUrlParser @Inject constructor(
        private val schedulers: Schedulers,
        private val accountInteractor: AccountInteractor,
        private val sessionRefreshInteractor: AuthRetrier,
        private val mitaBexInteractor: MitaBexRepository,
        private val repository: SearchUrlSource
) : SearchListener {
    /**
     * The URL string is passed on as given, without validation or trimming, so empty or malformed
     * input reaches the source untouched.
     */
    override fun parseSearchUrl(searchUrl: String): Single<ParseSearchUrlV1> {
        // The injected source is cast to SearchUrlSourceImpl, so any other SearchUrlSource
        // implementation makes this throw ClassCastException.
        return (repository as SearchUrlSourceImpl).parseSearchUrl(searchUrl)
    }
}
