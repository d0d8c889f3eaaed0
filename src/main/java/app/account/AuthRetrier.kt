package app.account

import io.reactivex.Single

/**
 * Retries a request once after signing in again when the session has expired; AuthRetryHandler
 * is the implementation shown.
 */
interface AuthRetrier {
    fun <R> retryOnUnauthorized(request: Single<R>): Single<R>
}
