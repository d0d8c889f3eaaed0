/*
 * Sends an Adjust event carrying the given product ids after setting the screen name. The tracker
 * must be a ScreenEventTracker, and its sender an EventSender, or a cast throws.
 */
package search.analytics

import lib.common.core.events.AnalyticsEvent
import lib.common.core.events.EventSender
import app.di.core.EntrySource as EventTracker
import lib.common.core.events.ScreenEventTracker
import com.adjust.sdk.AdjustEvent

class ProductListEvent(val productIds: List<String>?, val screenName: String?) : AnalyticsEvent {

    override fun track(tracker: EventTracker) {
        val event = AdjustEvent("gchy84")
        val screenTracker = tracker as ScreenEventTracker
        screenTracker.setScreenName(screenName)
        // Null becomes an empty list, so the sender always gets a list, possibly with no ids.
        val ids = productIds ?: emptyList()
        (screenTracker.sender as EventSender).sendEventWithProducts(event, ids)
        screenTracker.receivedEvent(event)
    }

}
