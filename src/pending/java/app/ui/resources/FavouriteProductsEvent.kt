package app.ui.resources

import app.core.di.CriteoEvent
import app.core.di.CriteoTracker
import app.core.di.CriteoTrackerImpl

class FavouriteProductsEvent(
        val productIds: List<String>,
        val sourceId: String?
) : CriteoEvent {
    override fun track(tracker: CriteoTracker) {
        (tracker as CriteoTrackerImpl).run {
            val event = p1.a.a.x("o60n9z")
            // Set before the event is tracked.
            setSourceId(sourceId = sourceId)
            criteo.viewList(event, productIds.map { p1.a.a.d2.b(0.0f, 1, it) })
            track(event)
        }
    }
}
