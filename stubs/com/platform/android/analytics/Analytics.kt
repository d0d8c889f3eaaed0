// Stand-in for the maker's Analytics: hands every event to each of the app's trackers; one tracker's failure
// is logged and does not keep the event from the others.
package com.platform.android.analytics

import android.util.Log

open class Analytics(private val trackers: Collection<AnalyticsTracker>) : AnalyticsTracker {
    override fun track(event: Any) {
        for (tracker in trackers) {
            try {
                tracker.track(event)
            } catch (e: Exception) {
                Log.w("Analytics", "${tracker.javaClass.name} failed on ${event.javaClass.name}", e)
            }
        }
    }
}
