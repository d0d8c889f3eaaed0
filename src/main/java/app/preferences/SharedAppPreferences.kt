/*
 * Implements AppPreferences over one SharedPreferences. Each property reads or writes its own
 * companion key on every access, with no caching. Absent keys give these defaults: launch count 0,
 * both rate flags true, the delivered flag true, and null strings. The filter area is stored as
 * JSON and parsed with the injected Gson.
 */
package app.preferences

import android.content.SharedPreferences
import app.common.extensions.getString
import app.common.extensions.putBoolean
import app.common.extensions.putString
import com.google.gson.Gson
import ru.talvotro.api.entity.location.FilterArea

open class SharedAppPreferences(override val sharedPreferences: SharedPreferences, val gson: Gson) : AppPreferences {
    override var launchAppCount: Int
        get() = sharedPreferences.getInt(KEY_LAUNCH_APP_COUNT, 0)
        set(launchAppCount) {
            // apply writes to disk asynchronously, but the in-memory map updates at once, so an
            // immediate read already sees the new count.
            sharedPreferences.edit().putInt(KEY_LAUNCH_APP_COUNT, launchAppCount).apply()
        }

    val filterArea: FilterArea?
        get() {
            val filterAreaJson = sharedPreferences.getString(KEY_FILTER_AREA)
            // Gson parses only when a string is stored; otherwise the area is null.
            return if (filterAreaJson != null) {
                gson.fromJson(filterAreaJson, FilterArea::class.java)
            } else null
        }

    /**
     * Reads true until something stores false.
     */
    override var isFirstRateThisApp: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_FIRST_RATE_THIS_APP, true)
        set(firstRateThisApp) = sharedPreferences.putBoolean(KEY_IS_FIRST_RATE_THIS_APP, firstRateThisApp)

    /**
     * Returned exactly as stored; nothing in this class writes this key or the junior-buyer one
     * below.
     */
    val buyerEventLastDay: String?
        get() = sharedPreferences.getString(KEY_BUYER_EVENT_LAST_DAY)

    val buyerJrEventLastDay: String?
        get() = sharedPreferences.getString(KEY_BUYER_JR_EVENT_LAST_DAY)

    override var pushToken: String?
        get() = sharedPreferences.getString(KEY_PUSH_TOKEN)
        set(pushToken) = sharedPreferences.putString(KEY_PUSH_TOKEN, pushToken)

    /**
     * Read-only here, and no setter in this class writes this key, so within this class it reads
     * true unless stored elsewhere.
     */
    override val isNeedRateThisApp: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_NEED_RATE_THIS_APP, true)

    /**
     * An absent key reads as true, so PushRepositoryImpl skips registration until something stores
     * false.
     */
    override var isPushTokenDelivered: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_PUSH_TOKEN_DELIVERED, true)
        set(pushTokenDelivered) {
            // commit writes synchronously, unlike apply for the launch count, so the flag is on
            // disk before the setter returns.
            sharedPreferences.edit().putBoolean(KEY_IS_PUSH_TOKEN_DELIVERED, pushTokenDelivered).commit()
        }

    companion object {
        private val KEY_LAUNCH_APP_COUNT = "launch_app_count"
        private val KEY_FILTER_AREA = "filter_area"
        private val KEY_IS_FIRST_RATE_THIS_APP = "is_first_rate_this_app"
        private val KEY_BUYER_EVENT_LAST_DAY = "buyer_event_last_day"
        private val KEY_BUYER_JR_EVENT_LAST_DAY = "buyer_jr_event_last_day"
        private val KEY_IS_NEED_RATE_THIS_APP = "is_need_rate_this_app"
        private val KEY_PUSH_TOKEN = "push_token"
        private val KEY_IS_PUSH_TOKEN_DELIVERED = "is_push_token_delivered"
    }
}
