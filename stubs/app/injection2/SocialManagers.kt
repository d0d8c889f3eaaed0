// Stand-ins for the social sign-in SDKs (VK, Odnoklassniki, Facebook, Google) behind the app's social managers:
// sign-in services are not rebuilt, so each answers that the user cancelled (no token).
package app.injection2

import android.app.Activity
import io.reactivex.Maybe

class VkontakteSocialManager : SocialManager {
    override val type = "VKONTAKTE"
    override fun signIn(activity: Activity): Maybe<String> = Maybe.empty()
}

class OdnoklassnikiSocialManager : SocialManager {
    override val type = "ODNOKLASSNIKI"
    override fun signIn(activity: Activity): Maybe<String> = Maybe.empty()
}

class FacebookSocialManager : SocialManager {
    override val type = "FACEBOOK"
    override fun signIn(activity: Activity): Maybe<String> = Maybe.empty()
}

class GoogleSocialManager : SocialManager {
    override val type = "GOOGLE"
    override fun signIn(activity: Activity): Maybe<String> = Maybe.empty()
}
