/*
 * Plugs the app into Android's AccountManager as an account authenticator. addAccount does one of
 * three things: it reports the first existing account of the type, creates an account from the
 * name and type in its options, or returns a login-screen intent carrying the caller's response so
 * that screen can answer later. getAuthToken answers from the AccountManager token cache. When no
 * non-empty token is cached, it falls through to addAccount. The remaining callbacks return fixed
 * answers built from their arguments.
 */
package app.auth.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import app.auth.createAuthIntent

/**
 * Lint's missing-permission check is silenced for the whole class, which covers the AccountManager
 * calls below.
 */
@SuppressLint("MissingPermission")
class AppAccountAuthenticator(private val context: Context) :
    AbstractAccountAuthenticator(context) {

    private val accountManager: AccountManager = AccountManager.get(context)

    /**
     * Returns the existing account of the given type if there is one, otherwise creates the account
     * described by the options. When the options describe no account, returns an intent that
     * launches the login screen.
     */
    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        authTokenType: String?,
        requiredFeatures: Array<String>?,
        options: Bundle
    ): Bundle {
        val accounts = accountManager.getAccountsByType(accountType)
        // Only the first account of the type is considered; when one exists, the options are
        // ignored and nothing is created.
        val currentAccount = accounts.firstOrNull()
        when {
            currentAccount != null -> return Bundle().apply {
                putString(AccountManager.KEY_ACCOUNT_NAME, currentAccount.name)
                putString(AccountManager.KEY_ACCOUNT_TYPE, currentAccount.type)
            }
            options.containsKey(AccountManager.KEY_ACCOUNT_NAME) && options.containsKey(AccountManager.KEY_ACCOUNT_TYPE) -> {
                // Both keys must be present; a key stored with a null value still passes
                // containsKey and then fails the non-null assertion here.
                val createdAccount =
                    Account(options.getString(AccountManager.KEY_ACCOUNT_NAME)!!, options.getString(AccountManager.KEY_ACCOUNT_TYPE)!!)
                accountManager.addAccountExplicitly(createdAccount, null, null)
                return Bundle().apply {
                    putString(AccountManager.KEY_ACCOUNT_NAME, createdAccount.name)
                    putString(AccountManager.KEY_ACCOUNT_TYPE, createdAccount.type)
                }
            }
            else -> {
                val intent = createAuthIntent(context)
                // Attaching the response lets the launched login screen deliver its result back to
                // the AccountManager caller.
                intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
                return Bundle().apply {
                    putParcelable(AccountManager.KEY_INTENT, intent)
                }
            }
        }
    }

    override fun getAuthToken(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle
    ): Bundle {
        // A cached token is both delivered through response.onResult and returned. An absent or
        // empty token leads to addAccount, whose bundle holds an account name and type, or a login
        // intent, but no token.
        return accountManager.peekAuthToken(account, authTokenType)
            ?.takeIf(String::isNotEmpty)?.let { authToken ->
                Bundle().apply {
                    putString(AccountManager.KEY_AUTHTOKEN, authToken)
                    response.onResult(this)
                }
            } ?: addAccount(response, account.type, authTokenType, emptyArray(), options)
    }

    /**
     * Returns a label for the given auth token type.
     */
    override fun getAuthTokenLabel(authTokenType: String?): String = "Homefinder"

    override fun hasFeatures(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        features: Array<String>?
    ) =
        Bundle().apply {
            // Every feature query is answered false, whatever account or features are passed.
            putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
        }

    override fun updateCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String?,
        options: Bundle?
    ) =
        Bundle().apply {
            putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
            putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
        }

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        options: Bundle?
    ) = null

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?) = null
}
