package base.common.platform.analytics

import app.di.core.EntrySource

/**
 * The fields of one event: category, action and optional label and name; the value is 0.
 */
class EventDescriptor(
    val category: String?,
    val action: String?,
    val label: String? = null,
    val name: String? = null
) {
    val value: Long = 0

    fun send(tracker: EntrySource) = tracker.track(category, action, label, name, value)
}
