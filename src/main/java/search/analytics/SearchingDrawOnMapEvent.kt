/*
 * Tracking event for drawing on the map under category Searching, action DrawOnMap; getters and
 * track forward to the held EventData.
 */
package search.analytics

import app.di.core.EntrySource
import lib.common.core.tracking.EventData
import lib.common.core.tracking.TrackingEvent

class SearchingDrawOnMapEvent : TrackingEvent {

    /**
     * Shares action DrawOnMap with MapInteractionDrawOnMapEvent; only the category differs.
     */
    private val event = EventData(
            category = "Searching",
            action = "DrawOnMap"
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
