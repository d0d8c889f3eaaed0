/*
 * Sends registration credentials through the account layer and returns its Completable.
 */
package app.registration.presentation

import app.account.AccountInteractor
import app.account.AuthState
import io.reactivex.Completable

class RegistrationInteractorImpl(
    private val accountInteractor: AccountInteractor
) : RegistrationInteractor {

    /**
     * Packs login, password and the consent flag into AuthState.Credentials. accountInteractor
     * must be an AuthRepositoryImpl, because register is reached through that class.
     */
    fun register(login: String, password: String, confirmInfoMessages: Boolean): Completable {
        return (accountInteractor as app.account.AuthRepositoryImpl).register(AuthState.Credentials(login, password, confirmInfoMessages))
    }
}
