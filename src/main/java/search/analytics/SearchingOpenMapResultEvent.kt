/*
 * Tracking event for opening map results, with category Searching and action OpenMapResult; one
 * EventData supplies all getters and the track call.
 */
package search.analytics

import app.di.core.EntrySource
import lib.common.core.tracking.EventData
import lib.common.core.tracking.TrackingEvent

class SearchingOpenMapResultEvent : TrackingEvent {

    /**
     * Label, screen name and value keep EventData's defaults.
     */
    private val event = EventData(
            category = "Searching",
            action = "OpenMapResult"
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
