/*
 * Sends an Adjust event carrying product ids, after setting the tracker's screen name.
 */
package app.search.analytics

import lib.shared.core.tracking.DefaultTracker
import lib.shared.core.tracking.ProductEventHelper
import app.di.core.EntrySource as Tracker
import lib.shared.core.tracking.TrackingEvent
import com.adjust.sdk.AdjustEvent

class ProductListViewEvent(
        private val productIds: List<String>?,
        private val screenName: String?
) : TrackingEvent {
    override fun track(tracker: Tracker) {
        val event = AdjustEvent("gchy84")
        // Requires a DefaultTracker whose helper is a ProductEventHelper, or these casts throw
        // ClassCastException; a null productIds is sent as an empty list.
        val defaultTracker = tracker as DefaultTracker
        defaultTracker.setScreenName(screenName)
        (defaultTracker.helper as ProductEventHelper).addProductIds(event, productIds ?: emptyList())
        defaultTracker.track(event)
    }
}
