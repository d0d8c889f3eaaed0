/*
 * Injected holder grouping the analytics tracker and build info for toggle code.
 */
package app.di.bindings

import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.BuildInfo
import javax.inject.Inject

class ToggleDependencies @Inject constructor(
    val analytics: AnalyticsTracker,
    val buildInfo: BuildInfo
)
