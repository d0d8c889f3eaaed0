package app.inject.data

import android.content.SharedPreferences

/**
 * The values JsonRpcClient puts in the "meta" block of every request.
 */
interface MetaProvider {

    val platform: String

    val deviceId: String?

    val appVersion: String?

    val timezone: String?

    /**
     * The current session's token; null when nobody is logged in.
     */
    val token: String?

    /**
     * Where the guest id is kept, under "guest_id".
     */
    val preferences: SharedPreferences
}
