package lib.common.core.analytics

import app.di.core.EntrySource

/**
 * The fields of one action event; the details stay empty and the value is 0.
 */
class SimpleAnalyticsEvent(
    val category: String?,
    val action: String?,
    val label: String? = null
) {
    val details: String = ""
    val value: Long = 0

    fun track(tracker: EntrySource) = tracker.track(category, action, label, details, value)
}
