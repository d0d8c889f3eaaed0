package app.events

import app.core.di.b
import app.core.di.e
import app.core.di.n

/**
 * No state besides n; a() passes the tracker through unchanged.
 */
class TrackingEventD  : b {

    private val trackingEvent = n("vuoejk")

    override fun a(tracker: e) = trackingEvent.a(tracker)
}
