package lib.shared.core.analytics

import app.di.core.EntrySource

/**
 * The fields of one event: category, action and optional label and sub-label; the value is 0.
 */
class EventData(
    val category: String?,
    val action: String?,
    val label: String? = null,
    val subLabel: String? = null
) {
    val value: Long = 0

    fun send(tracker: EntrySource) = tracker.track(category, action, label, subLabel, value)
}
