package lib.common.core.tracking

import app.di.core.EntrySource

/**
 * An analytics event that knows its fields and hands them to a tracker.
 */
interface TrackingEvent {
    fun getAction(): String?
    fun getLabel(): String?
    fun getCategory(): String?
    fun getScreenName(): String?
    fun getValue(): Long
    fun track(tracker: EntrySource)
}
