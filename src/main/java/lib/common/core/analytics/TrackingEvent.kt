package lib.common.core.analytics

import app.di.core.EntrySource

/**
 * The fields of a [TrackableEvent]: category, action, an optional label and extra; the value is 0.
 */
class TrackingEvent(
    val category: String,
    val action: String,
    val label: String? = null,
    val extra: String? = null
) {
    val value: Long = 0

    fun track(tracker: EntrySource) = tracker.track(category, action, label, extra, value)
}
