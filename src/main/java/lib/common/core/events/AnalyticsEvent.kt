package lib.common.core.events

import app.di.core.EntrySource

/**
 * An event that tracks itself on the tracker it is given, such as a product event that needs the
 * tracker's screen and sender.
 */
interface AnalyticsEvent {
    fun track(tracker: EntrySource)
}
