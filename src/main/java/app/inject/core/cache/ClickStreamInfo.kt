/*
 * Holds the build info and device id provider as public properties, which exposes them to the
 * clickstream module through ClickStreamInfoProvider.Dependencies.
 */
package app.inject.core.cache

import app.clickstream.di.ClickStreamInfoProvider
import app.device.DeviceIdProvider
import app.ui.res.BuildInfo
import javax.inject.Inject

internal class ClickStreamInfo @Inject constructor(
    val buildInfo: BuildInfo,
    val deviceIdProvider: DeviceIdProvider,
) : ClickStreamInfoProvider.Dependencies
