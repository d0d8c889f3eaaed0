/*
 * Rating event whose label comes from the caller; all other values and the send go through the
 * wrapped SimpleEvent.
 */
package app.search.analytics

import app.di.core.EntrySource as EventTracker
import lib.shared.core.events.SimpleEvent
import lib.shared.core.events.TrackableEvent

class RateStarEvent(label: String?) : TrackableEvent  {
    /**
     * The label, possibly null, is passed straight to SimpleEvent as its third argument.
     */
    val event = SimpleEvent("RateThisApp", "RateStar", label)
    override fun getAction() = event.action

    override fun getLabel() = event.label

    override fun getCategory() = event.category

    override fun getScreenName() = event.screenName

    override fun getValue() = event.value

    override fun send(tracker: EventTracker) {
        event.send(tracker)
    }
}
