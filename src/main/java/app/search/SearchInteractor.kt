/*
 * Runs paged item searches that repeat whenever the login state changes, counts the filters a user
 * has set, and parses search URLs. The request itself is made in SearchItemsFetcher and the
 * response is post-processed in SearchResultMapper. Both read this class's internal repository,
 * session retrier and viewed-items store, so those fields must stay visible to them.
 */
package app.search

import app.account.AccountInteractor
import app.account.AuthRetrier
import app.savedsearch.main.castOrNull
import app.ui.res.Schedulers
import app.mitabex.MitaBexRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaGetter
import kotlin.reflect.jvm.javaMethod
import io.reactivex.Observable
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.ParseSearchUrlV1
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.item.SearchItemsResponse

class SearchInteractor @Inject constructor(
        private val schedulers: Schedulers,
        private val accountInteractor: AccountInteractor,
        internal val sessionRefreshInteractor: AuthRetrier,
        internal val mitaBexInteractor: MitaBexRepository,
        internal val repository: SearchRepository
) : SearchContract {

    override fun searchItems(
        filter: SearchItemsFilter?,
        page: Int,
        pageSize: Int,
        order: Order?,
        extraId: Int?
    ): Observable<SearchItemsResponse> {
        // Each login state emission starts a new fetch through flatMapSingle, and each response
        // then passes through SearchResultMapper. Subscription happens on the io scheduler.
        return accountInteractor.observeLoginState()
            .flatMapSingle(SearchItemsFetcher(this, filter, page, pageSize, order, extraId))
            .map(SearchResultMapper(this))
            .subscribeOn(schedulers.io())
    }

    override fun countActiveFilters(filter: SearchItemsFilter?): Int {
        filter ?: return 0
        var result = 0
        // Counts every filter property whose getter returns non-null, making fields, getters and
        // setters accessible so private members can be read. The subtractions below then remove
        // values not counted as active: the polygon and window, a single location, item and
        // property types, empty rooms or texts, the ALL_DAYS range, TOTAL or MONTH rates, and the
        // id.
        SearchItemsFilter::class.memberProperties
                .castOrNull<Iterable<KProperty1<SearchItemsFilter, *>>>()
                ?.forEach {
                    it.javaField?.isAccessible = true
                    it.javaGetter?.isAccessible = true
                    (it as? KMutableProperty1<*, *>)?.setter?.javaMethod?.isAccessible = true
                    if (it.getter.call(filter) != null) {
                        result++
                    }
                }
        // Example: a filter whose only non-null values are itemType and a non-empty searchText
        // counts 2 in the loop, then loses 1 for itemType, giving 1.
        if (filter.geographicPolygon != null) {
            result--
        }
        if (filter.geographicWindow != null) {
            result--
        }
        if (filter.locations?.size == 1) {
            result--
        }
        if (filter.itemType != null) {
            result--
        }
        if (filter.propertyType != null) {
            result--
        }
        if (filter.rooms?.isEmpty() == true) {
            result--
        }
        if (filter.searchText?.length == 0) {
            result--
        }
        if (filter.excludeSearchText?.length == 0) {
            result--
        }
        if (filter.publicationTimeRange == PublicationTimeRange.ALL_DAYS) {
            result--
        }
        if (filter.rentalRate == RentalRate.TOTAL ||
            filter.rentalRate == RentalRate.MONTH
        ) {
            result--
        }
        if (filter.id != null) {
            result--
        }
        return result
    }

    /**
     * Requires the injected repository to be a SearchRepositoryImpl; any other implementation
     * makes this cast throw ClassCastException.
     */
    override fun parseSearchUrl(searchUrl: String): Single<ParseSearchUrlV1> =
        (repository as SearchRepositoryImpl).parseSearchUrl(searchUrl)

}
