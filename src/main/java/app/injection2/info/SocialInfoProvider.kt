/*
 * Maps a social network's key to the title, icon and background of its sign-in button.
 */
package app.injection2.info

import app.injection2.DrawableResources

/** How a social network's sign-in button looks: its name, icon and background. */
class SocialInfo(val title: String, val icon: Int, val background: Int)

interface SocialInfoProvider {
    fun getInfo(type: String): SocialInfo
}

class SocialInfoProviderImpl : SocialInfoProvider {
    /**
     * Only the three exact keys shown get their own look; any other key, including a differently
     * cased one such as "google", falls to the Google button.
     */
    override fun getInfo(type: String) = when (type) {
        "VKONTAKTE" -> SocialInfo("VK", DrawableResources.ic_vk_24, DrawableResources.bg_btn_raised_sign_in_vk)
        "ODNOKLASSNIKI" -> SocialInfo("OK", DrawableResources.ic_odnoklassniki_24, DrawableResources.bg_btn_raised_sign_in_ok)
        "FACEBOOK" -> SocialInfo("Facebook", DrawableResources.ic_facebook_24, DrawableResources.bg_btn_raised_sign_in_fb)
        else -> SocialInfo("Google", DrawableResources.ic_google_24, DrawableResources.bg_btn_raised_sign_in_gp)
    }
}
