/*
 * Returns the token of the currently stored session on each read, and null when AccountStorage has
 * no session.
 */
package app.inject.data.repo

import app.account.AccountStorage
import javax.inject.Inject

class TokenProviderImpl @Inject constructor(
    private val accountStorage: AccountStorage,
) : TokenProvider {
    override val token: String? get() = accountStorage.getSession()?.token
}
