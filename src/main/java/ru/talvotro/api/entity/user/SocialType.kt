/*
 * Lists login providers, and SerializedName maps each constant to its JSON string, such as
 * FACEBOOK to "Facebook".
 */
package ru.talvotro.api.entity.user

import com.google.gson.annotations.SerializedName

@Suppress("SpellCheckingInspection")
enum class SocialType {
    @SerializedName("VK")
    VK,

    @SerializedName("OK")
    OK,

    @SerializedName("Facebook")
    FACEBOOK,

    @SerializedName("Google")
    GOOGLE
}
