/*
 * Forwards a reset request for the login to the account interactor, which must be an
 * AuthRepositoryImpl, or the cast throws.
 */
package app.auth.resetpassword

import app.account.AccountInteractor
import app.account.AuthRepositoryImpl

class ResetPasswordInteractorImpl(private val accountInteractor: AccountInteractor) :
    ResetPasswordInteractor {

    fun resetPassword(login: String) = (accountInteractor as AuthRepositoryImpl).resetPassword(login)
}
