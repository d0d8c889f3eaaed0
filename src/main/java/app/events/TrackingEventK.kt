package app.events

import app.core.di.b
import app.core.di.e
import app.core.di.n

/**
 * Open for subclassing; forwards the tracker unchanged to its own n.
 */
open class TrackingEventK : b {

    private val trackingEvent = n("mo7ltv")

    override fun a(tracker: e) = trackingEvent.a(tracker)
}
