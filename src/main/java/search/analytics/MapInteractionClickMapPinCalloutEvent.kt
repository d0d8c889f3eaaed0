/*
 * Tracking event for a click on a map pin callout, with category MapInteraction and action
 * ClickMapPinCallout; each getter and track call goes straight to the private EventData.
 */
package search.analytics

import app.di.core.EntrySource
import lib.common.core.tracking.EventData
import lib.common.core.tracking.TrackingEvent

class MapInteractionClickMapPinCalloutEvent : TrackingEvent {

    /**
     * Only category and action are set; label, screen name and value stay at EventData's defaults.
     */
    private val event = EventData(
            category = "MapInteraction",
            action = "ClickMapPinCallout"
    )

    override fun getAction(): String? = event.action

    override fun getLabel(): String? = event.label

    override fun getCategory(): String? = event.category

    override fun getScreenName(): String? = event.screenName

    override fun getValue(): Long = event.value

    override fun track(tracker: EntrySource) {
        event.track(tracker)
    }

}
