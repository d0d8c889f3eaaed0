/*
 * Deferred step after a social sign-in that registers the device's push token, reading the
 * repository's preferences when called.
 */
package app.account

import io.reactivex.Completable
import java.util.concurrent.Callable

internal class SocialAuthStateCallable(private val owner: SocialUserSessionMapper) : Callable<Completable> {
    override fun call(): Completable =
        owner.repository.registerDeviceFor(
            owner.repository.preferences
        )
}
