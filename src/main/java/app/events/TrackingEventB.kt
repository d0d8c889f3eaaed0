package app.events

import lib.common.core.attribution.AttributionEvent
import lib.common.core.attribution.AttributionTracker
import lib.common.core.attribution.TokenEvent

/**
 * Each instance builds its own TokenEvent; track() only forwards the tracker.
 */
class TrackingEventB   : AttributionEvent {

    private val trackingEvent = TokenEvent("x99dyc")

    override fun track(tracker: AttributionTracker) = trackingEvent.track(tracker)
}
