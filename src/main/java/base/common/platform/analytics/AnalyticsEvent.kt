package base.common.platform.analytics

import app.di.core.EntrySource

/**
 * An analytics event that knows its fields, with a name in place of a screen name.
 */
interface AnalyticsEvent {
    fun name(): String?
    fun action(): String?
    fun category(): String?
    fun label(): String?
    fun getValue(): Long
    fun send(tracker: EntrySource)
}
