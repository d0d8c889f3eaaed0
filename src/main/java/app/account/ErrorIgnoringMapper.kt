/*
 * Turns any error into an already completed Completable, so using it as an error-resume step
 * swallows failures.
 */
package app.account

import io.reactivex.Completable
import io.reactivex.functions.Function

internal object ErrorIgnoringMapper : Function<Throwable, Completable> {
    override fun apply(throwable: Throwable): Completable = Completable.complete()
}
