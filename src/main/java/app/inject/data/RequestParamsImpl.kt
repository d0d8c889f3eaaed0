/*
 * Supplies the values for each request's meta block. Each MetaProvider property delegates to one
 * injected provider and is read again on every access, so a new sign-in or time zone shows up on
 * the next request. Device id, app version, time zone and token may be null, while platform and
 * preferences are declared non-null.
 */
package app.inject.data

import android.content.SharedPreferences
import com.platform.android.device.DeviceIdProvider
import app.inject.data.repo.OsVersionProvider
import app.inject.data.repo.PlatformProvider
import app.inject.data.repo.ReleaseProvider
import app.inject.data.repo.TimezoneProvider
import app.inject.data.repo.TokenProvider
import app.inject.data.repo.VersionProvider
import app.inject.guest.GuestInteractor
import javax.inject.Inject

/**
 * Bundles the eight injected providers as public properties; the meta block's values are read
 * from them on each request.
 */
internal class RequestParamsImpl @Inject constructor(
    val platformProvider: PlatformProvider,
    val versionProvider: VersionProvider,
    val releaseProvider: ReleaseProvider,
    val deviceIdProvider: DeviceIdProvider,
    val guestInteractor: GuestInteractor,
    val timezoneProvider: TimezoneProvider,
    val osVersionProvider: OsVersionProvider,
    val tokenProvider: TokenProvider,
) : MetaProvider {
    override val platform: String get() = platformProvider.platform
    /**
     * Calls the device id provider on every read; no value is cached here.
     */
    override val deviceId: String? get() = deviceIdProvider.getDeviceId()
    override val appVersion: String? get() = versionProvider.appVersion
    override val timezone: String? get() = timezoneProvider.getTimezoneId()
    override val token: String? get() = tokenProvider.token
    /**
     * The shared preferences come from the guest interactor rather than from a provider of their
     * own.
     */
    override val preferences: SharedPreferences get() = guestInteractor.preferences
}
