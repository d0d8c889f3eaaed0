package app.favorites

import app.account.LoginState
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Requests removal of all user favorites for each login state it receives.
 */
class RemoveAllFavoritesFunction(
    private val interactor: FavoritesInteractor
) : Function<LoginState, Single<Unit>> {

    override fun apply(loginState: LoginState): Single<Unit> {
        val userEmail = when (loginState) {
            is LoginState.LoggedIn -> loginState.user.email
            is LoginState.LoggedOut -> null
        }

        // The cast throws ClassCastException unless the repository is FavoritesRepositoryImpl.
        // Unauthorized errors go through the session retry.
        val repository = interactor.repository as FavoritesRepositoryImpl
        return interactor.sessionRefreshInteractor.retryOnUnauthorized(
            repository.api.removeAllUserFavorites()
                .subscribeOn(repository.schedulers.io())
        )
    }

}
