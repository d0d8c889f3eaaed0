package app.events

import app.core.di.b
import app.core.di.e
import app.core.di.n

/**
 * Holds a fixed n per instance and forwards every tracker call to it.
 */
class TrackingEventC  : b {

    private val trackingEvent = n("sce9ud")

    override fun a(tracker: e) = trackingEvent.a(tracker)
}
