/*
 * Analytics event for adding a favourite, exposing the fields of one EventData and delegating
 * track to it.
 */
package app.ui.resources

import app.di.core.AnalyticsEvent
import app.di.core.EntrySource
import app.di.core.EventData

class AddToFavouritesEvent : AnalyticsEvent {
    /**
     * Must be declared before the properties below, which copy from it during construction and
     * would otherwise read null.
     */
    private val event = EventData(category = "Favourites", action = "AddToFavourites")

    override val action: String? = event.action
    override val category: String? = event.category
    override val label: String? = event.label
    override val property: String? = event.property
    override val value: Long = event.value

    override fun track(tracker : EntrySource) {
        event.track(tracker)
    }
}
