/*
 * Runs a social sign-in. call sends the network token to authUserSocial, and apply, used as the
 * flatMap function on the returned User, stores the session through signIn. After that it
 * registers the device. The cast to SocialTypeConverterImpl throws if another converter is
 * injected.
 */
package app.account

import io.reactivex.Completable
import io.reactivex.functions.Function
import java.util.concurrent.Callable
import ru.talvotro.api.entity.user.SocialType
import ru.talvotro.api.entity.user.User
import ru.talvotro.api.entity.user.UserDetails

internal class SocialUserSessionMapper(
    val repository: AuthRepositoryImpl,
    private val credentials: Credentials.SocialCredentials
) : Callable<Completable>, Function<User, Completable> {

    /**
     * An unknown key falls back to SocialType.GOOGLE while its path stays empty, so a key of
     * "google" in lower case is sent as GOOGLE with an empty callback path.
     */
    override fun call(): Completable =
        repository.api
            .authUserSocial(
                UserDetails(
                    (repository.socialTypeConverter as SocialTypeConverterImpl).toSocialType(
                        credentials.socialNetworkType
                    ) ?: SocialType.GOOGLE,
                    (repository.socialTypeConverter as SocialTypeConverterImpl).toCallbackPath(
                        credentials.socialNetworkType
                    ),
                    credentials.token,
                    true,
                    true
                )
            )
            .flatMapCompletable(this)

    /**
     * Passes null credentials, so any stored user name and password stay as they were. Device
     * registration is deferred so it reads the session only after signIn has written the new
     * token.
     */
    override fun apply(
        result: User
    ): Completable = (repository.accountStorage as AccountManagerStorage).let { acc_storage ->
        acc_storage.signIn(
            null,
            AccountSession(
                result.id,
                result.name,
                result.mobile,
                result.login,
                result.token
            )
        ).andThen(
            Completable.defer(SocialAuthStateCallable(this))
        )
    }

}
