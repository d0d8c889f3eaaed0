package app.di.core

import android.app.Application
import app.ui.res.BuildInfo
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker

/** The ad-events client: makes the Google Analytics tracker from the tracker config resource. */
class HostImpl(
    private val application: Application,
    private val buildInfo: BuildInfo,
    private val trackerConfig: Int,
    private val dimensions: List<Pair<Int, String>>
) : ServiceConfig {

    private var tracker: Tracker? = null

    override fun init() {
        tracker = GoogleAnalytics.getInstance(application).newTracker(trackerConfig)
    }
}
