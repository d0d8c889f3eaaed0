/*
 * Implements sign-in, registration, password reset and login-state queries against TalvotroApi,
 * keeping the session in AccountManagerStorage. Both login paths first unregister the device when
 * a session token exists, treat a NotAuthorized failure there as success, then defer to a mapper.
 * That mapper calls the auth endpoint, stores the account through signIn and registers the push
 * token. The mappers reach back into the internal fields and into unregisterDeviceIfNeeded and
 * registerDeviceFor. Each cast of accountStorage to AccountManagerStorage throws
 * ClassCastException if a different AccountStorage is injected.
 */
package app.account

import app.preferences.AppPreferences
import app.Features
import app.ui.res.Schedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject
import ru.talvotro.api.TalvotroApi
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.error.TypedErrorThrowableConverter

class AuthRepositoryImpl @Inject constructor(
    internal val api: TalvotroApi,
    private val features: Features,
    private val schedulers: Schedulers,
    internal val accountStorage: AccountStorage,
    internal val socialTypeConverter: SocialTypeConverter,
    internal val preferences: AppPreferences,
    private val errorConverter: TypedErrorThrowableConverter
) : AccountInteractor {

    /**
     * Observable.just evaluates the session when this method is called, so subscribers get that
     * one value and no later changes.
     */
    override fun observeLoginState(): Observable<LoginState> =
        Observable.just(
            (accountStorage as AccountManagerStorage).getSession()
                ?.let { LoginState.LoggedIn(it) }
                ?: LoginState.LoggedOut()
        )

    /**
     * Completable.defer creates the mapper's auth call only after unregistering has completed, so
     * the old token is used for unregistering before a new one is stored.
     */
    fun loginWithCredentials(credentials: Credentials.PasswordCredentials): Completable =
        unregisterDeviceIfNeeded()
            // A NotAuthorized failure while unregistering does not stop the login
            .onErrorResumeNext { error ->
                if (errorConverter.convert(error) is TypedError.NotAuthorized) Completable.complete()
                else Completable.error(error)
            }
            .andThen(
                Completable.defer(UserSessionMapper(this, credentials))
            )
            .subscribeOn(schedulers.io())

    /**
     * Same sequence as the password login, but the deferred step runs the social auth flow, which
     * stores no password.
     */
    fun loginWithCredentials(credentials: Credentials.SocialCredentials): Completable =
        unregisterDeviceIfNeeded()
            .onErrorResumeNext { error ->
                if (errorConverter.convert(error) is TypedError.NotAuthorized) Completable.complete()
                else Completable.error(error)
            }
            .andThen(
                Completable
                    .defer(SocialUserSessionMapper(this, credentials))
            )
            .subscribeOn(schedulers.io())

    /**
     * Synchronous form of observeLoginState.
     */
    override fun getLoginState(): LoginState =
        (accountStorage as AccountManagerStorage).getSession()
            ?.let { LoginState.LoggedIn(it) }
            ?: LoginState.LoggedOut()

    /**
     * Completes once the API call succeeds; nothing is signed in or stored here.
     */
    fun register(credentials: AuthState.Credentials): Completable =
        api.registerUser(
            credentials.userName,
            credentials.password,
            "",
            "",
            credentials.remember
        )
            .flatMapCompletable(RegisterResultMapper)
            .subscribeOn(schedulers.io())

    /**
     * Completes when the API call succeeds; the result carries nothing to store.
     */
    fun resetPassword(login: String): Completable =
        api
            .resetUserPassword(login)
            .flatMapCompletable(ResetResultMapper)
            .subscribeOn(schedulers.io())

    /**
     * Any non-null token counts, an empty one included; ignoreElement discards the response body.
     */
    internal fun unregisterDeviceIfNeeded(): Completable =
        if ((accountStorage as AccountManagerStorage).getSession()?.token != null) {
            api.unregisterDevice().subscribeOn(schedulers.io()).ignoreElement()
        } else {
            Completable.complete()
        }

    /** Registers the push token of a signed-in user with the backend. */
    internal fun registerDeviceFor(prefs: AppPreferences): Completable {
        val pushToken = prefs.pushToken
        // Both a session token and a push token are required; without either, the method completes
        // without an API call.
        return if ((accountStorage as AccountManagerStorage).getSession()?.token != null && pushToken != null) {
            // The feature flag picks the V2 endpoint; both branches take the same push token.
            if (features.pushViaFCM()) {
                api.registerDeviceV2(pushToken).subscribeOn(schedulers.io()).ignoreElement()
            } else {
                api.registerDevice(pushToken).subscribeOn(schedulers.io()).ignoreElement()
            }
        } else {
            Completable.complete()
        }
    }

    /**
     * Maps the Unit result of registration to an already completed Completable.
     */
    private object RegisterResultMapper : Function<Unit, Completable> {
        override fun apply(result: Unit): Completable = Completable.complete()
    }

    /**
     * Maps the Unit result of a password reset to an already completed Completable.
     */
    private object ResetResultMapper : Function<Unit, Completable> {
        override fun apply(result: Unit): Completable = Completable.complete()
    }

}
