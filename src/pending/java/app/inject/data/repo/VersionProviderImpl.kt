package app.inject.data.repo

import app.ui.res.AppBuildInfo
import javax.inject.Inject

/**
 * Exposes AppBuildInfo publicly because the interface declares no accessors.
 */
class VersionProviderImpl @Inject constructor(
     val buildInfo: AppBuildInfo,
) : VersionProvider
