package app.events

import lib.common.core.attribution.AttributionEvent
import lib.common.core.attribution.AttributionTracker
import lib.common.core.attribution.TokenEvent

/**
 * Open for subclassing; track() still forwards the tracker unchanged to the TokenEvent.
 */
open class TrackingEventF  : AttributionEvent {

    private val trackingEvent = TokenEvent("c9ey0a")

    override fun track(tracker: AttributionTracker) = trackingEvent.track(tracker)
}
