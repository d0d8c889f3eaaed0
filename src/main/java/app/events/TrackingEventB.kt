package app.events

import app.core.di.b
import app.core.di.e
import app.core.di.n

/**
 * Each instance builds its own n; a() only forwards the tracker.
 */
class TrackingEventB  : b {

    private val trackingEvent = n("x99dyc")

    override fun a(tracker: e) = trackingEvent.a(tracker)
}
