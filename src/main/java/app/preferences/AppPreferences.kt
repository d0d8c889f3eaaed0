package app.preferences

import android.content.SharedPreferences

/**
 * The app's stored settings (SharedAppPreferences over the default SharedPreferences): the members
 * its callers read and write through this type.
 */
interface AppPreferences {
    val sharedPreferences: SharedPreferences
    var launchAppCount: Int
    var isFirstRateThisApp: Boolean
    val isNeedRateThisApp: Boolean
    var pushToken: String?
    var isPushTokenDelivered: Boolean
}
