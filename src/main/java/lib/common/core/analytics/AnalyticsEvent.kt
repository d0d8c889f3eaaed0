package lib.common.core.analytics

import app.di.core.EntrySource

/**
 * An analytics event that knows its fields, with details in place of a screen name.
 */
interface AnalyticsEvent {
    fun getAction(): String?
    fun getLabel(): String?
    fun getCategory(): String?
    fun getDetails(): String
    fun getValue(): Long
    fun track(tracker: EntrySource)
}
