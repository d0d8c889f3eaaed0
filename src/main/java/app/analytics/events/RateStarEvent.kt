/*
 * Describes the analytics event for a star rating. The constructor's label, which may be null,
 * goes into the EventData unchanged, and label() returns it while track sends it.
 */
package app.analytics.events

import lib.shared.core.analytics.AnalyticsEvent
import app.di.core.EntrySource
import lib.shared.core.analytics.EventData

class RateStarEvent(label: String?) : AnalyticsEvent {

    private val event = EventData("RateThisApp", "RateStar", label)

    override fun category() = event.category
    override fun action() = event.action
    override fun label(): String? = event.label
    override fun subLabel(): String? = event.subLabel
    override fun getValue(): Long = event.value

    override fun track(tracker: EntrySource) = event.send(tracker)
}
