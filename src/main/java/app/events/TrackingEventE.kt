package app.events

import app.core.di.b
import app.core.di.e
import app.core.di.n

/**
 * Forwards the tracker to its own n; nothing is added or filtered.
 */
class TrackingEventE : b {

    private val trackingEvent = n("zhztfx")

    override fun a(tracker: e) = trackingEvent.a(tracker)
}
