/*
 * Deferred step after a password sign-in that registers the device's push token, reading the
 * repository's preferences when called.
 */
package app.account

import io.reactivex.Completable
import java.util.concurrent.Callable

internal class AuthStateCallable(private val owner: UserSessionMapper) : Callable<Completable> {
    override fun call(): Completable =
        owner.repository.registerDeviceFor(
            owner.repository.preferences
        )
}
