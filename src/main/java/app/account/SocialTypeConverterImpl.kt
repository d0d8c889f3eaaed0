/*
 * Maps a social network key to the API's SocialType and to the matching callback path. Keys must
 * match exactly, case included. An unknown key gives null from toSocialType and an empty path from
 * toCallbackPath.
 */
package app.account

import javax.inject.Inject
import ru.talvotro.api.entity.user.SocialType

internal class SocialTypeConverterImpl @Inject constructor() : SocialTypeConverter {

    fun toSocialType(key: String) = when (key) {
        "GOOGLE" -> SocialType.GOOGLE
        "FACEBOOK" -> SocialType.FACEBOOK
        "VKONTAKTE" -> SocialType.VK
        "ODNOKLASSNIKI" -> SocialType.OK
        else -> null
    }

    fun toCallbackPath(key: String) = when (key) {
        "GOOGLE" -> "/account/socialmedialogincallback/google"
        "FACEBOOK" -> "/account/socialmedialogincallback/facebook"
        "VKONTAKTE" -> "/account/socialmedialogincallback/vk"
        "ODNOKLASSNIKI" -> "/account/socialmedialogincallback/ok"
        else -> ""
    }
}
