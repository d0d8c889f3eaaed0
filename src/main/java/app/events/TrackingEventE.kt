package app.events

import lib.common.core.attribution.AttributionEvent
import lib.common.core.attribution.AttributionTracker
import lib.common.core.attribution.TokenEvent

/**
 * Forwards the tracker to its own TokenEvent; nothing is added or filtered.
 */
class TrackingEventE  : AttributionEvent {

    private val trackingEvent = TokenEvent("zhztfx")

    override fun track(tracker: AttributionTracker) = trackingEvent.track(tracker)
}
