package lib.common.core.analytics

import app.di.core.EntrySource

/**
 * An analytics event that knows its fields, with an extra field in place of a screen name.
 */
interface TrackableEvent {
    fun action(): String
    fun label(): String?
    fun category(): String
    fun extra(): String?
    fun getValue(): Long
    fun track(tracker: EntrySource)
}
