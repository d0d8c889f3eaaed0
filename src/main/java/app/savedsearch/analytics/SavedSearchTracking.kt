/*
 * Acts as an attribution event by passing tracking on to a TokenEvent built from a fixed token
 * string.
 */
package app.savedsearch.analytics

import lib.common.core.attribution.AttributionEvent
import lib.common.core.attribution.AttributionTracker
import lib.common.core.attribution.TokenEvent

class SavedSearchTracking : AttributionEvent {
    private val tracker: TokenEvent = TokenEvent(
        string = "f1fbiv"
    )

    override fun track(tracker: AttributionTracker) {
        // The parameter shadows the field of the same name, so this. is needed to reach the
        // wrapped TokenEvent.
        this.tracker.track(tracker)
    }
}
