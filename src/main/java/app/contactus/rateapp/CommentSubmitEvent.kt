/*
 * Wraps a TrackingEvent built from "RateThisApp", "CommentSubmit" and the caller's nullable
 * suffix. It forwards every TrackableEvent accessor and the track call to that event unchanged.
 */
package app.contactus.rateapp

import app.di.core.EntrySource
import lib.common.core.analytics.TrackableEvent
import lib.common.core.analytics.TrackingEvent

class CommentSubmitEvent(suffix: String?) : TrackableEvent {

    /**
     * The suffix is fixed at construction; a different one needs a new event.
     */
    private val event = TrackingEvent("RateThisApp",
            "CommentSubmit", suffix)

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
