/*
 * Fixed analytics event that wraps a TrackingEvent built from the strings "RateThisApp" and
 * "CommentShow". It forwards every TrackableEvent accessor and the track call to that event
 * unchanged.
 */
package app.contactus.rateapp

import app.di.core.EntrySource
import lib.common.core.analytics.TrackableEvent
import lib.common.core.analytics.TrackingEvent

class CommentShowEvent : TrackableEvent {

    private val event = TrackingEvent("RateThisApp",
            "CommentShow")

    override fun action(): String {
        return event.action
    }

    override fun label(): String? {
        return event.label
    }

    override fun category(): String {
        return event.category
    }

    override fun extra(): String? {
        return event.extra
    }

    override fun getValue(): Long {
        return event.value
    }

    override fun track(tracker: EntrySource) {
        event.track(tracker)
    }
}
