// Stand-in for the maker's analytics tracker: takes an app event; each tracker handles the kinds of event it knows.
package com.platform.android.analytics

interface AnalyticsTracker {
    fun track(event: Any)
}
