/*
 * Holds client metadata serialized by Gson. platform defaults to the android constant and every
 * other field defaults to null, so callers set only what they know.
 */
package ru.talvotro.api.entity.location

import com.google.gson.annotations.SerializedName as c

const val PLATFORM = "android"

/** @suppress */
class Meta(
    @c("platform")
    val platform: String = PLATFORM,
    @c("version")
    val version: String? = null,
    @c("release")
    val release: String? = null,
    @c("deviceId")
    val deviceId: String? = null,
    @c("token")
    val token: String? = null,
    @c("osVersion")
    val osVersion: String? = null,
    @c("timezone")
    val timezone: String? = null,
    @c("guestId")
    val guestId: String? = null
)
