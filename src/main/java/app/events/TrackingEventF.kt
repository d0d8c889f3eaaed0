package app.events

import app.core.di.b
import app.core.di.e
import app.core.di.n

/**
 * Open for subclassing; a() still forwards the tracker unchanged to n.
 */
open class TrackingEventF : b {

    private val trackingEvent = n("c9ey0a")

    override fun a(tracker: e) = trackingEvent.a(tracker)
}
