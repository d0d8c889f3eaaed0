/*
 * Removes all of the user's favourites for a given login state. It calls the repository's API
 * directly and subscribes on the repository's IO scheduler.
 */
package app.favorites

import app.account.LoginState
import io.reactivex.Single
import io.reactivex.functions.Function

class RemoveAllFavoritesFunction(
    private val interactor: FavoritesInteractor
) : Function<LoginState, Single<Unit>> {

    override fun apply(loginState: LoginState): Single<Unit> {
        val userEmail = when (loginState) {
            is LoginState.LoggedIn -> loginState.user.login
            is LoginState.LoggedOut -> null
        }

        // The cast throws ClassCastException unless the repository is FavouritesInteractorImpl.
        // Unauthorized errors go through the session retry.
        val repository = interactor.repository as FavouritesInteractorImpl
        return interactor.sessionRefreshInteractor.retryOnUnauthorized(
            repository.talvotroApi.removeAllUserFavorites()
                .subscribeOn(repository.schedulers.io())
        )
    }

}
