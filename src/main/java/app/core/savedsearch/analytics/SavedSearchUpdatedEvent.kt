/*
 * Reports an update to a saved search as a fixed analytics event, category SavedSearch and action
 * UpdateSearch; every field and the tracking call are taken from one wrapped SimpleAnalyticsEvent.
 */
package app.core.savedsearch.analytics

import lib.common.core.analytics.AnalyticsEvent
import app.di.core.EntrySource as AnalyticsTracker
import lib.common.core.analytics.SimpleAnalyticsEvent

class SavedSearchUpdatedEvent : AnalyticsEvent {
    private val event: SimpleAnalyticsEvent = SimpleAnalyticsEvent(
        category = "SavedSearch",
        action = "UpdateSearch"
    )

    override fun getAction(): String? = event.action

    override fun getLabel(): String? = event.label

    override fun getCategory(): String? = event.category

    override fun getDetails(): String = event.details

    override fun getValue(): Long = event.value

    /**
     * The tracker type is EntrySource under an import alias; GoogleAnalyticsTracker passes itself
     * here when it dispatches events of this family.
     */
    override fun track(tracker: AnalyticsTracker) {
        event.track(tracker)
    }
}
