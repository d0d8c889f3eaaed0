/*
 * Implements the memberless ReleaseProvider and keeps the injected AppBuildInfo as a private
 * property.
 */
package app.inject.data.repo

import app.ui.res.AppBuildInfo
import javax.inject.Inject

class ReleaseProviderImpl @Inject constructor(
     private val buildInfo: AppBuildInfo,
) : ReleaseProvider
