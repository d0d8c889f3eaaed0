/*
 * Packs a login and password into PasswordCredentials and returns the account layer's sign-in
 * Completable.
 */
package login.presenter

import app.account.AccountInteractor
import app.account.AuthRepositoryImpl as AccountInteractorImpl
import app.account.Credentials.PasswordCredentials
import io.reactivex.Completable

class LoginInteractorImpl(private val accountInteractor: AccountInteractor): LoginInteractor {

    fun login(login: String, password: String): Completable {
        val credentials = PasswordCredentials(login, password)
        // Requires the injected AccountInteractor to be an AuthRepositoryImpl; otherwise the cast
        // throws ClassCastException.
        return (accountInteractor as AccountInteractorImpl).loginWithCredentials(credentials)
    }

}
