/*
 * Unlike its neighbours, builds its SimpleEvent from a named screenName argument alone, leaving
 * other fields to SimpleEvent's defaults.
 */
package app.search.analytics

import app.di.core.EntrySource as EventTracker
import lib.shared.core.events.SimpleEvent
import lib.shared.core.events.TrackableEvent

class SearchResultsEvent : TrackableEvent  {
    /**
     * Only the screen name is given here; the getters return whatever SimpleEvent holds.
     */
    val event = SimpleEvent(screenName = "SearchResults")
    override fun getAction() = event.action

    override fun getLabel() = event.label

    override fun getCategory() = event.category

    override fun getScreenName() = event.screenName

    override fun getValue() = event.value

    override fun send(tracker: EventTracker) {
        event.send(tracker)
    }
}
