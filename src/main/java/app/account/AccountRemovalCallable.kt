/*
 * Removes the first app account through the repository's storage; the cast throws unless that
 * storage is an AccountManagerStorage.
 */
package app.account

import java.util.concurrent.Callable

internal class AccountRemovalCallable(private val storage: AuthRepositoryImpl) :
    Callable<Unit> {

    override fun call() {
        val acc_storage = storage.accountStorage as AccountManagerStorage
        val account = acc_storage.account
        if (null != account)
            // With null callback and handler, call returns without waiting for the removal to
            // finish.
            acc_storage.accountManager.removeAccount(
                account,
                null,
                null
            )
    }
}
