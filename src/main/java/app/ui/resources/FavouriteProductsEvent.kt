/*
 * Sends favourite product ids as an Adjust event. track requires the tracker to be a
 * DefaultTracker, sets its screen name to sourceId, and attaches productIds through its helper
 * before tracking.
 */
package app.ui.resources

import lib.shared.core.tracking.TrackingEvent as CriteoEvent
import app.di.core.EntrySource as CriteoTracker
import lib.shared.core.tracking.DefaultTracker as CriteoTrackerImpl

class FavouriteProductsEvent(
        val productIds: List<String>,
        val sourceId: String?
) : CriteoEvent {
    override fun track(tracker: CriteoTracker) {
        (tracker as CriteoTrackerImpl).run {
            val event = com.adjust.sdk.AdjustEvent("o60n9z")
            // sourceId may be null, as when FavouritesCriteoMapper finds no session.
            setScreenName(sourceId)
            helper.addProductIds(event, productIds)
            track(event)
        }
    }
}
