package app.injection2

import android.app.Activity
import io.reactivex.Maybe

/**
 * A social network's sign-in: the token that User.AuthenticateSocialV1 takes, or nothing when the
 * user cancels.
 */
interface SocialManager {
    /** The network's key as SocialTypeConverterImpl reads it: VKONTAKTE, ODNOKLASSNIKI, FACEBOOK or GOOGLE. */
    val type: String

    fun signIn(activity: Activity): Maybe<String>
}
