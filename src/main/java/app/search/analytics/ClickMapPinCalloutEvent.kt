/*
 * Delegates each overridden TrackableEvent getter and send to one SimpleEvent made from the
 * constant pair below.
 */
package app.search.analytics

import app.di.core.EntrySource as EventTracker
import lib.shared.core.events.SimpleEvent
import lib.shared.core.events.TrackableEvent

class ClickMapPinCalloutEvent : TrackableEvent  {
    val event = SimpleEvent("MapInteraction", "ClickMapPinCallout")
    override fun getAction() = event.action

    override fun getLabel() = event.label

    override fun getCategory() = event.category

    override fun getScreenName() = event.screenName

    override fun getValue() = event.value

    /**
     * Sending is delegated as well, so this class adds no data of its own.
     */
    override fun send(tracker: EventTracker) {
        event.send(tracker)
    }
}
