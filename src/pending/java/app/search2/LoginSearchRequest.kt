/*
 * Maps a login state to one page of search results. It calls searchItems with the stored filter,
 * order, page, page size and cursor, subscribing on the IO scheduler. The call is wrapped in the
 * session refresh interactor's retry on unauthorized responses.
 */
package app.search2

import app.account.LoginState
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.item.SearchItemsResponse

class LoginSearchRequest<T, R>(
        val repository: SearchUrlRepository,
        val filter: SearchItemsFilter,
        val page: Int,
        val pageSize: Int,
        val order: Order,
        val cursor: Int?
) : io.reactivex.functions.Function<LoginState, io.reactivex.Single<SearchItemsResponse>> {
    override fun apply(loginState: LoginState): io.reactivex.Single<SearchItemsResponse> {
        val token = when (loginState) {
            is LoginState.LoggedIn -> loginState.user.token
            is LoginState.LoggedOut -> null
        }
        // Throws ClassCastException if the repository holds any SearchUrlSource other than
        // ApiSearchUrlSource.
        val source = repository.repository as ApiSearchUrlSource
        return repository.sessionRefreshInteractor.retryOnUnauthorized(
                source.api.searchItems(filter, order, page, pageSize, savedSearchId = cursor)
                        .subscribeOn(source.schedulers.io()))
    }
}
