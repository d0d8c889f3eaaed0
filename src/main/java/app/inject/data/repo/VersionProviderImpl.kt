/*
 * Reports the app's version name from the injected AppBuildInfo, reading it on each access rather
 * than caching it.
 */
package app.inject.data.repo

import app.ui.res.AppBuildInfo
import javax.inject.Inject

class VersionProviderImpl @Inject constructor(
     val buildInfo: AppBuildInfo,
) : VersionProvider {
     override val appVersion: String? get() = buildInfo.versionName
}
