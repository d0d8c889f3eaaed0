/*
 * Analytics event for clearing favourites, built from category and action only, with track
 * delegated to that EventData.
 */
package app.ui.resources

import app.di.core.AnalyticsEvent
import app.di.core.EntrySource
import app.di.core.EventData

class ClearFavouritesEvent : AnalyticsEvent {
    private val event = EventData(category = "Favourites", action = "ClearFavourites")

    override val action: String? = event.action
    override val category: String? = event.category
    /**
     * label, property and value take whatever EventData defaults to when they are not passed.
     */
    override val label: String? = event.label
    override val property: String? = event.property
    override val value: Long = event.value

    override fun track(tracker : EntrySource) {
        event.track(tracker)
    }
}
