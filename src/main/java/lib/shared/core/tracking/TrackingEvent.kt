package lib.shared.core.tracking

import app.di.core.EntrySource

/**
 * An event that tracks itself on the tracker it is given, such as a product event that needs the
 * tracker's screen and helper.
 */
interface TrackingEvent {
    fun track(tracker: EntrySource)
}
