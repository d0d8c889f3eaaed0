/*
 * Resolves a device id once, during construction, and getDeviceId returns it. A non-blank id
 * passed in is used as is. Otherwise the id is read from shared preferences; on first use it comes
 * from the platform's ANDROID_ID, or a random UUID if that is empty, and is stored so later
 * instances return the same value.
 */
package app.device2

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.provider.Settings
import p1.c.a.a0.x0.a as Preferences
import core.common.preferences.PreferencesImpl as SharedPreferencesStore
import java.util.UUID

class DeviceIdentifier(
    preferences: Preferences,
    contentResolver: ContentResolver,
    deviceIdFromFeatures: String
) : DeviceIdProvider {

    /**
     * ifBlank treats empty or whitespace-only input as missing.
     */
    private val deviceId: String = deviceIdFromFeatures.ifBlank {
        @SuppressLint("HardwareIds")
        fun generateDeviceId() = with(preferences as SharedPreferencesStore) {
            var id = sharedPreferences.getString(PREF_DEVICE_ID, null)

            if (id.isNullOrEmpty()) {
                id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                if (id.isNullOrEmpty())
                    id = UUID.randomUUID().toString()

                // commit writes synchronously, so the id is stored before the constructor returns.
                // Its success result is not checked.
                sharedPreferences.edit().putString(PREF_DEVICE_ID, id).commit()
            }
            return@with id
        }

        generateDeviceId()
    }

    override fun getDeviceId(): String = deviceId

    companion object {
        private const val PREF_DEVICE_ID = "device_id"
    }
}
