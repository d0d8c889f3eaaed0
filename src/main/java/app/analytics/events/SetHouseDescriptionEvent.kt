/*
 * Describes the analytics event for setting the house description filter, under Filters. Each
 * getter reads one private EventData, and track delegates sending to that object.
 */
package app.analytics.events

import lib.shared.core.analytics.AnalyticsEvent
import app.di.core.EntrySource
import lib.shared.core.analytics.EventData

class SetHouseDescriptionEvent : AnalyticsEvent {

    private val event = EventData("Filters", "SetHouseDescription")

    override fun category() = event.category
    override fun action() = event.action
    override fun label(): String? = event.label
    override fun subLabel(): String? = event.subLabel
    override fun getValue(): Long = event.value

    override fun track(tracker: EntrySource) = event.send(tracker)
}
