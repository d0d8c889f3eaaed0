/*
 * Sends an Adjust event tied to one product id under the given screen name. The tracker must be a
 * ScreenEventTracker, or the cast throws ClassCastException.
 */
package search.analytics

import lib.common.core.events.AnalyticsEvent
import lib.common.core.events.EventSender
import app.di.core.EntrySource as EventTracker
import lib.common.core.events.ScreenEventTracker
import com.adjust.sdk.AdjustEvent

class ProductEvent(private val productId: String?, private val screenName: String?) : AnalyticsEvent {

    override fun track(tracker: EventTracker) {
        val event = AdjustEvent("mwbwbz")
        val screenTracker = tracker as ScreenEventTracker
        screenTracker.setScreenName(screenName)
        (screenTracker.sender as EventSender).sendEventWithId(event, productId ?: "")
        // receivedEvent runs only after the send returns, with the same event object.
        screenTracker.receivedEvent(event)
    }

}
