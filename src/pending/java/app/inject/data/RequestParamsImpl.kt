package app.inject.data

import app.device.DeviceIdProvider
import app.inject.data.repo.OsVersionProvider
import app.inject.data.repo.PlatformProvider
import app.inject.data.repo.ReleaseProvider
import app.inject.data.repo.TimezoneProvider
import app.inject.data.repo.TokenProvider
import app.inject.data.repo.VersionProvider
import app.inject.guest.GuestInteractor
import javax.inject.Inject

/**
 * Bundles the eight injected providers as public properties. This class declares no behaviour of
 * its own beyond holding them.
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
) : RequestParams
