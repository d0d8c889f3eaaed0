/*
 * Wraps one EventData that is built with only the screen name "Feedback" and presents it as a
 * TrackingEvent. Each getter returns the matching field of that instance, and track passes the
 * tracker straight to it.
 */
package app.feedback.analytics

import lib.common.core.tracking.TrackingEvent as AnalyticsEvent
import app.di.core.EntrySource
import lib.common.core.tracking.EventData as SimpleAnalyticsEvent

class FeedbackEvent : AnalyticsEvent {

    /**
     * The other constructor parameters must have defaults, since only screenName is named. They
     * supply the category, action, label and value returned below.
     */
    val event = SimpleAnalyticsEvent(screenName = "Feedback")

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
