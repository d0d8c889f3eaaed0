/*
 * Saves a search for whoever is currently logged in. Each login-state emission starts one
 * repository save, and that save is wrapped by the auth retrier. The whole chain is subscribed on
 * the IO scheduler.
 */
package app.alerts.di

import app.account.AccountInteractor
import app.account.AuthRetrier
import app.account.LoginState
import app.ui.res.Schedulers
import ru.talvotro.api.entity.userItem.SavedSearchRequest
import javax.inject.Inject

class SavedSearchSaveInteractor @Inject constructor(
    private val schedulers: Schedulers,
    private val accountInteractor: AccountInteractor,
    private val sessionRefreshInteractor: AuthRetrier,
    private val repository: SavedSearchRepository

) : SavedSearchSaveContract {
    /**
     * Each login-state emission maps to one save, so the number of saves follows how often that
     * stream emits while subscribed.
     */
    override fun save(search: SavedSearchRequest) = accountInteractor
        .observeLoginState()
        .flatMapSingle {
            // A logged-out user saves with a null username.
            val username = when (it) {
                is LoginState.LoggedIn -> it.user.login
                is LoginState.LoggedOut -> null
            }

            // The save single is handed to retryOnUnauthorized before flatMapSingle merges it in.
            sessionRefreshInteractor.retryOnUnauthorized(repository.save(username, search))
        }
        .subscribeOn(schedulers.io())
}
