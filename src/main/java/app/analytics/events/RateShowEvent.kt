/*
 * Describes the analytics event for showing the rate prompt, under RateThisApp. Each getter
 * returns one field of a single EventData, and track delegates to its send.
 */
package app.analytics.events

import lib.shared.core.analytics.AnalyticsEvent
import app.di.core.EntrySource
import lib.shared.core.analytics.EventData

class RateShowEvent : AnalyticsEvent {

    private val event = EventData("RateThisApp", "RateShow")

    override fun category() = event.category
    override fun action() = event.action
    override fun label(): String? = event.label
    override fun subLabel(): String? = event.subLabel
    override fun getValue(): Long = event.value

    override fun track(tracker: EntrySource) = event.send(tracker)
}
