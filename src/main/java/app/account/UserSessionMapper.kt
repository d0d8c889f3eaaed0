/*
 * Runs a password sign-in. call authenticates with the user name and password. apply, used as the
 * flatMap function on the returned User, stores the credentials and session through signIn and
 * then registers the push token.
 */
package app.account

import io.reactivex.Completable
import io.reactivex.functions.Function
import java.util.concurrent.Callable
import ru.talvotro.api.entity.user.User

internal class UserSessionMapper(
    val repository: AuthRepositoryImpl,
    private val credentials: Credentials.PasswordCredentials
) : Callable<Completable>, Function<User, Completable> {

    override fun call(): Completable =
        repository.api
            .authUser(credentials.userName, credentials.password)
            .flatMapCompletable(this)

    /**
     * The deferred AuthStateCallable runs only after signIn completes, so registerDeviceFor sees
     * the newly stored token.
     */
    override fun apply(
        result: User
    ): Completable = (repository.accountStorage as AccountManagerStorage).let { acc_storage ->
        acc_storage.signIn(
            credentials,
            AccountSession(
                result.id,
                result.name,
                result.mobile,
                result.login,
                result.token
            )
        ).andThen(
            Completable.defer(AuthStateCallable(this))
        )
    }
}
