package lib.shared.core.analytics

import app.di.core.EntrySource

/**
 * An analytics event that knows its fields and hands them to a tracker.
 */
interface AnalyticsEvent {
    fun category(): String?
    fun action(): String?
    fun label(): String?
    fun subLabel(): String?
    fun getValue(): Long
    fun track(tracker: EntrySource)
}
