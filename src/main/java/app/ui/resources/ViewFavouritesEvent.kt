/*
 * Analytics event for viewing favourites, whose caller-supplied label may be null; all fields come
 * from one EventData, and track delegates to it.
 */
package app.ui.resources

import app.di.core.AnalyticsEvent
import app.di.core.EntrySource
import app.di.core.EventData

class ViewFavouritesEvent(label: String?) : AnalyticsEvent {
    /**
     * The label is passed straight through, so a null label leaves the event without one.
     */
    private val event = EventData(category = "Favourites", action = "ViewFavourites", label = label)

    override val action: String? = event.action
    override val category: String? = event.category
    override val label: String? = event.label
    override val property: String? = event.property
    override val value: Long = event.value

    override fun track(tracker : EntrySource) {
        event.track(tracker)
    }
}
