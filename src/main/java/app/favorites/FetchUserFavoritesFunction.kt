/*
 * Fetches one page of the user's favourites for a login state. It calls the API held by the
 * repository directly with the given offset and limit, subscribes on the repository's IO scheduler
 * and wraps the call in the session retry for unauthorized errors.
 */
package app.favorites

import app.account.LoginState
import io.reactivex.Single
import io.reactivex.functions.Function
import ru.talvotro.api.entity.userItem.GetUserFavoritesResponse

class FetchUserFavoritesFunction(
    private val interactor: FavoritesInteractor,
    private val offset: Int?,
    private val limit: Int?
) : Function<LoginState, Single<GetUserFavoritesResponse>> {

    override fun apply(loginState: LoginState): Single<GetUserFavoritesResponse> {
        val userEmail = when (loginState) {
            is LoginState.LoggedIn -> loginState.user.login
            is LoginState.LoggedOut -> null
        }

        // The cast throws ClassCastException when the repository is any other FavouritesInteractor
        // implementation.
        val repository = interactor.repository as FavouritesInteractorImpl
        // Null offset or limit values are passed to the API unchanged.
        return interactor.sessionRefreshInteractor.retryOnUnauthorized(
            repository.talvotroApi.getUserFavorites(
                offset = offset,
                limit = limit
            ).subscribeOn(repository.schedulers.io())
        )
    }

}
