package lib.shared.core.events

import app.di.core.EntrySource

/**
 * The fields of one event: an action (category, action, label) or a screen view (screen name).
 */
class SimpleEvent(
    val category: String? = null,
    val action: String? = null,
    val label: String? = null,
    val screenName: String? = null
) {
    val value: Long = 0

    fun send(tracker: EntrySource) = tracker.track(category, action, label, screenName, value)
}
