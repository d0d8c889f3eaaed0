package lib.shared.core.events

import app.di.core.EntrySource

/**
 * An analytics event that knows its fields and sends them to a tracker.
 */
interface TrackableEvent {
    fun getAction(): String?
    fun getLabel(): String?
    fun getCategory(): String?
    fun getScreenName(): String?
    fun getValue(): Long
    fun send(tracker: EntrySource)
}
