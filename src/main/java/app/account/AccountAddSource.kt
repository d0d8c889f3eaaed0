package app.account

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.os.Bundle
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Cancellable

/**
 * Adds the app's account through [AccountManager] and emits the stored account
 * once the request has finished. Disposing cancels the pending request.
 */
internal class AccountAddSource(
    private val storage: AccountManagerStorage,
    private val accountName: String
) : SingleOnSubscribe<Account> {

    /**
     * Called on subscription; adding the account of ACCOUNT_TYPE with the given name.
     */
    override fun subscribe(handler: SingleEmitter<Account>) {
        val options = Bundle().apply {
            putString(AccountManager.KEY_ACCOUNT_NAME, accountName)
            putString(AccountManager.KEY_ACCOUNT_TYPE, AccountManagerStorage.ACCOUNT_TYPE)
        }
        // The callback checks the request result and reads the account back from storage,
        // emitting an error when no account exists. With a null handler the callback runs on
        // the main thread.
        val future = storage.accountManager.addAccount(
            AccountManagerStorage.ACCOUNT_TYPE,
            "session",
            arrayOf(),
            options,
            null,
            AccountManagerCallback<Bundle> { result ->
                try {
                    result.result
                    val account = storage.account
                    if (account != null) {
                        handler.onSuccess(account)
                    } else {
                        handler.tryOnError(IllegalStateException("Account was not added"))
                    }
                } catch (e: Exception) {
                    handler.tryOnError(e)
                }
            },
            null
        )

        // Disposing the Single cancels the pending AccountManager request.
        handler.setCancellable(FutureCancellable(future))
    }

    private class FutureCancellable(private val future: AccountManagerFuture<Bundle>) : Cancellable {

        override fun cancel() {
            // Skips futures that are already cancelled.
            if (future.isCancelled.not()) {
                future.cancel(true)
            }
        }
    }
}
