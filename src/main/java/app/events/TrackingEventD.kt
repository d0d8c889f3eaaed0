package app.events

import lib.common.core.attribution.AttributionEvent
import lib.common.core.attribution.AttributionTracker
import lib.common.core.attribution.TokenEvent

/**
 * No state besides the TokenEvent; track() passes the tracker through unchanged.
 */
class TrackingEventD   : AttributionEvent {

    private val trackingEvent = TokenEvent("vuoejk")

    override fun track(tracker: AttributionTracker) = trackingEvent.track(tracker)
}
