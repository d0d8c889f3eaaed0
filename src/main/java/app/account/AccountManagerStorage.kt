/*
 * Stores a signed-in session and password credentials on the first AccountManager account of
 * ACCOUNT_TYPE, and reads them back. signIn finds that account, or adds one through
 * AccountAddSource when none exists, then writes credentials and session to it. getSession and
 * getCredentials read the same keys. Every read goes through the account property, which queries
 * AccountManager on each access, so nothing is cached here.
 */
package app.account

import android.accounts.Account
import android.accounts.AccountManager
import android.annotation.SuppressLint
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

@SuppressLint("MissingPermission")
class AccountManagerStorage @Inject constructor(val accountManager: AccountManager) : AccountStorage {

    companion object {
        /**
         * Used both to look up the account and, via AccountAddSource, to create it, so the two
         * must stay equal.
         */
        internal const val ACCOUNT_TYPE = "ru.talvotro"

        /**
         * Used as the auth token type for peekAuthToken and setAuthToken; the other keys name user
         * data entries.
         */
        private const val KEY_AUTH_TOKEN = "TALVOTRO_TOKEN"
        private const val KEY_AUTH_LOGIN = "TALVOTRO_LOGIN"
        private const val KEY_AUTH_USER_DETAILS = "TALVOTRO_NAME"
        private const val KEY_AUTH_USER_MOBILE = "TALVOTRO_MOBILE"
        private const val KEY_AUTH_USER_ID = "TALVOTRO_ID"

        /**
         * Holds the user name of the stored password credentials; the password itself goes through
         * setPassword.
         */
        private const val KEY_USER_DATA = "login_user_data"
    }

    /**
     * Returns null when there is no account. An id that does not parse as an Int becomes -1, so id
     * "abc" with token "t" gives a session with id -1, while id "0" with an empty token gives
     * null.
     */
    override fun getSession(): AccountSession? = account?.let { account ->
        val id: Int? = accountManager.getUserData(account, KEY_AUTH_USER_ID)?.toIntOrNull()
        val name: String? = accountManager.getUserData(account, KEY_AUTH_USER_DETAILS)
        val mobile: String? = accountManager.getUserData(account, KEY_AUTH_USER_MOBILE)
        val login: String? = accountManager.getUserData(account, KEY_AUTH_LOGIN)
        val authToken: String? = accountManager.peekAuthToken(account, KEY_AUTH_TOKEN)
        // && binds tighter than ||, so this reads as (id is set and not 0) or (token is
        // non-empty).
        if (id != null && id != 0 || authToken?.isNotEmpty() == true)
            AccountSession(
                id ?: -1, name, mobile, login, authToken
            )
        else null
    }

    /**
     * Null unless the account exists and both the stored user name and the password are present
     * and non-empty.
     */
    fun getCredentials(): Credentials.PasswordCredentials? = account?.let {
        accountManager.getUserData(it, KEY_USER_DATA)?.let { userData ->
            accountManager.getPassword(it)?.let { password ->
                if (userData.isNotEmpty() && password.isNotEmpty())
                    Credentials.PasswordCredentials(userData, password)
                else null
            }
        }
    }

    /** Uses the existing account or adds a new one, then stores credentials and session on it. */
    fun signIn(credentials: Credentials.PasswordCredentials?,
               sessionInfo: AccountSession): Completable =
        Maybe.create<Account> { emitter ->
            val account = this.account
            // Completing empty makes switchIfEmpty below add a new account; onSuccess reuses the
            // existing one.
            if (account == null) {
                emitter.onComplete()
            } else {
                emitter.onSuccess(account)
            }
        }
            .switchIfEmpty(Single.create(AccountAddSource(this, "Example")))
            .flatMapCompletable { account ->
                Completable.merge(
                    listOf(
                        saveCredentials(account, credentials),
                        saveSession(account, sessionInfo)
                    )
                )
            }

    /**
     * Null credentials write nothing, so any user name and password already stored are left in
     * place.
     */
    private fun saveCredentials(account: Account, credentials: Credentials.PasswordCredentials?): Completable =
        credentials?.let { saved ->
            Completable.fromAction {
                accountManager.setUserData(account, KEY_USER_DATA, saved.userName)
                accountManager.setPassword(account, saved.password)
            }
        } ?: Completable.complete()

    private fun saveSession(account: Account, sessionInfo: AccountSession?): Completable =
        sessionInfo?.let { session ->
            Completable.fromAction {
                accountManager.setUserData(account, KEY_AUTH_USER_ID, session.id.toString())
                accountManager.setUserData(account, KEY_AUTH_USER_DETAILS, session.name)
                accountManager.setUserData(account, KEY_AUTH_USER_MOBILE, session.mobile)
                accountManager.setUserData(account, KEY_AUTH_LOGIN, session.login)
                accountManager.setAuthToken(account, KEY_AUTH_TOKEN, session.token)
            }
        } ?: Completable.complete()

    /**
     * Null when no account of this type exists; when several exist, only the first returned is
     * used.
     */
    val account: Account?
        get() = accountManager.getAccountsByType(ACCOUNT_TYPE)?.firstOrNull()
}
