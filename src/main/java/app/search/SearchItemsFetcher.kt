/*
 * Performs one search request per login state, using the filter, page, page size, order and
 * saved-search id captured at construction. The login state value is not read and only triggers
 * the call. The request runs on the repository's io scheduler, wrapped by the interactor's
 * retryOnUnauthorized.
 */
package app.search

import app.account.LoginState
import io.reactivex.Single
import io.reactivex.functions.Function
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.item.SearchItemsResponse

internal class SearchItemsFetcher(
    private val interactor: SearchInteractor,
    private val filter: SearchItemsFilter?,
    private val page: Int,
    private val pageSize: Int,
    private val order: Order?,
    private val extraId: Int?
) :
    Function<LoginState, Single<SearchItemsResponse>> {

    override fun apply(loginState: LoginState): Single<SearchItemsResponse> {
        // Requires a SearchRepositoryImpl, because its api and schedulers are read directly.
        val repository = interactor.repository as SearchRepositoryImpl
        return interactor.sessionRefreshInteractor.retryOnUnauthorized(
                repository.api.searchItems(
                        filter,
                        order,
                        page,
                        pageSize,
                        savedSearchId = extraId
                ).subscribeOn(repository.schedulers.io())
        )
    }
}
