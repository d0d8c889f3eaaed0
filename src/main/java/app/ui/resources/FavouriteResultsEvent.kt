/*
 * Analytics event that sets only the property FavouriteResults; category, action, label and value
 * keep EventData's defaults.
 */
package app.ui.resources

import app.di.core.AnalyticsEvent
import app.di.core.EntrySource
import app.di.core.EventData

class FavouriteResultsEvent : AnalyticsEvent {
    private val event = EventData(property = "FavouriteResults")

    override val action: String? = event.action
    override val category: String? = event.category
    override val label: String? = event.label
    override val property: String? = event.property
    override val value: Long = event.value

    override fun track(tracker : EntrySource) {
        // Tracking goes through the EventData, not the copied fields above.
        event.track(tracker)
    }
}
