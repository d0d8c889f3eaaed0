/*
 * Presents one fixed EventData as a TrackingEvent. Each getter returns the matching field of that
 * instance, and track passes the tracker to it unchanged.
 */
package app.feedback.analytics

import lib.common.core.tracking.TrackingEvent as AnalyticsEvent
import app.di.core.EntrySource
import lib.common.core.tracking.EventData as SimpleAnalyticsEvent

class RateApplicationEvent : AnalyticsEvent {

    /**
     * Positional arguments: "Social" and "RateApplication" fill EventData's first two constructor
     * parameters, whatever they are called. Every other field keeps its default.
     */
    val event = SimpleAnalyticsEvent("Social", "RateApplication")

    override fun getAction(): String? {
        return event.action
    }

    override fun getLabel(): String? {
        return event.label
    }

    override fun getCategory(): String? {
        return event.category
    }

    override fun getScreenName(): String? {
        return event.screenName
    }

    override fun getValue(): Long {
        return event.value
    }

    override fun track(tracker: EntrySource) {
        event.track(tracker)
    }
}
