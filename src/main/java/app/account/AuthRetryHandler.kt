/*
 * Wraps a Single so that a NotAuthorized error triggers one re-login with the stored credentials,
 * followed by a fresh subscription to the same request. Any other error, or missing credentials,
 * passes the original throwable on unchanged.
 */
package app.account

import javax.inject.Inject
import io.reactivex.Single
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.error.TypedErrorThrowableConverter

class AuthRetryHandler @Inject constructor(private val converter: TypedErrorThrowableConverter,
                                           private val accountInteractor: AccountInteractor,
                                           private val accountStorage: AccountStorage) : AuthRetrier {

    /**
     * The resubscribed request is not wrapped again, so a second NotAuthorized error reaches the
     * caller.
     */
    override fun <R> retryOnUnauthorized(request: Single<R>): Single<R> = request.onErrorResumeNext { throwable ->
        when (converter.convert(throwable)) {
            is TypedError.NotAuthorized -> {
                (accountStorage as AccountManagerStorage).getCredentials()?.let { credentials ->
                    (accountInteractor as app.account.AuthRepositoryImpl)
                            .loginWithCredentials(credentials)
                            .andThen(request)
                } ?: Single.error(throwable)
            }
            else -> Single.error(throwable)
        }
    }

}
