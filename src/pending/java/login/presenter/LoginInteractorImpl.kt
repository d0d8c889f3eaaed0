package login.presenter

import app.account.AccountInteractor
import app.core.account.AccountInteractorImpl
import app.account.PasswordCredentials
import io.reactivex.Completable

class LoginInteractorImpl(private val accountInteractor: AccountInteractor): LoginInteractor {

    /**
     * Wraps both values in PasswordCredentials; errors from the Completable reach
     * LoginErrorConsumer.
     */
    fun login(login: String, password: String): Completable {
        val credentials = PasswordCredentials(login, password)
        return (accountInteractor as AccountInteractorImpl).loginWithCredentials(credentials)
    }

}
