package app.events

import lib.common.core.attribution.AttributionEvent
import lib.common.core.attribution.AttributionTracker
import lib.common.core.attribution.TokenEvent

/**
 * Open for subclassing; forwards the tracker unchanged to its own TokenEvent.
 */
open class TrackingEventK  : AttributionEvent {

    private val trackingEvent = TokenEvent("mo7ltv")

    override fun track(tracker: AttributionTracker) = trackingEvent.track(tracker)
}
