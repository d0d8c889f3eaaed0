package app.events

import lib.common.core.attribution.AttributionEvent
import lib.common.core.attribution.AttributionTracker
import lib.common.core.attribution.TokenEvent

/**
 * Holds a fixed TokenEvent per instance and forwards every tracker call to it.
 */
class TrackingEventC   : AttributionEvent {

    private val trackingEvent = TokenEvent("sce9ud")

    override fun track(tracker: AttributionTracker) = trackingEvent.track(tracker)
}
