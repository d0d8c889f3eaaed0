/*
 * Describes the analytics event for rating the application, filed under the Social category. Its
 * getters mirror one private EventData, and track delegates sending to that same object.
 */
package app.analytics.events

import lib.shared.core.analytics.AnalyticsEvent
import app.di.core.EntrySource
import lib.shared.core.analytics.EventData

class RateApplicationEvent : AnalyticsEvent {

    private val event = EventData("Social", "RateApplication")

    override fun category() = event.category
    override fun action() = event.action
    override fun label(): String? = event.label
    override fun subLabel(): String? = event.subLabel
    override fun getValue(): Long = event.value

    override fun track(tracker: EntrySource) = event.send(tracker)
}
