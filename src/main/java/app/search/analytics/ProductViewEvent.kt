/*
 * Single-product counterpart of ProductListViewEvent: sets the screen name, attaches one product
 * id to an Adjust event and tracks it.
 */
package app.search.analytics

import lib.shared.core.tracking.DefaultTracker
import lib.shared.core.tracking.ProductEventHelper
import app.di.core.EntrySource as Tracker
import lib.shared.core.tracking.TrackingEvent
import com.adjust.sdk.AdjustEvent

class ProductViewEvent(
        private val productId: String?,
        private val screenName: String?
) : TrackingEvent {
    override fun track(tracker: Tracker) {
        val event = AdjustEvent("mwbwbz")
        // Casts assume a DefaultTracker with a ProductEventHelper helper, else ClassCastException;
        // a null productId becomes an empty string.
        val defaultTracker = tracker as DefaultTracker
        defaultTracker.setScreenName(screenName)
        (defaultTracker.helper as ProductEventHelper).addProductId(event, productId ?: "")
        defaultTracker.track(event)
    }
}
