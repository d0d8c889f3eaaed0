/*
 * Describes the analytics event for setting the lower price bound. One EventData supplies
 * category, action and the remaining fields, and track delegates to its send.
 */
package app.analytics.events

import lib.shared.core.analytics.AnalyticsEvent
import app.di.core.EntrySource
import lib.shared.core.analytics.EventData

class SetPriceFromEvent : AnalyticsEvent {

    private val event = EventData("Filters", "SetPriceFrom")

    override fun category() = event.category
    override fun action() = event.action
    override fun label(): String? = event.label
    override fun subLabel(): String? = event.subLabel
    override fun getValue(): Long = event.value

    override fun track(tracker: EntrySource) = event.send(tracker)
}
